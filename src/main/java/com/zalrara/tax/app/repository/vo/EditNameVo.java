/*
 * Adds an observable editName to the inherited company-name fields, held in LiveData so observers
 * see each edit.
 */
package com.zalrara.tax.app.repository.vo;

import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;

public class EditNameVo extends CompanyNameVo implements Serializable {
    public MutableLiveData<String> editName = new MutableLiveData<>();


    public MutableLiveData<String> getEditName() {
        return editName;
    }

    /**
     * Replaces the holder itself, so observers registered on the previous LiveData no longer
     * receive updates.
     */
    public void setEditName(MutableLiveData<String> editName) {
        this.editName = editName;
    }
}
