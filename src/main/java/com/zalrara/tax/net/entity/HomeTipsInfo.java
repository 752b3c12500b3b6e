/*
 * Holds one tip's type code and whether to prompt. promptFlag defaults to false, so an object
 * never given a value reads as no prompt.
 */
package com.zalrara.tax.net.entity;

public class HomeTipsInfo {
    private int type;//类型
    private boolean promptFlag;//是否提示：false-不提示；true-提示

    public boolean isPromptFlag() {
        return promptFlag;
    }

    public void setPromptFlag(boolean promptFlag) {
        this.promptFlag = promptFlag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
