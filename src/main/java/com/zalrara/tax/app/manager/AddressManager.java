/*
 * Keeps a province, city and county address tree cached as JSON in shared preferences and turns
 * region codes into a joined name. init fetches the list from the server and stores it under the
 * key "addressJson". getAddress reads that cache; when the cache is empty it starts init and
 * returns an empty list at once, so the data only appears on a later call. codeByAddress walks the
 * tree returned by getAddress three levels deep.
 */
package com.zalrara.tax.app.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.widget.linkage.LinkageItem;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.AddressInfo;
import com.zalrara.tax.utils.SharedUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 地址管理类
 */

public class AddressManager {

    /**
     * Eagerly created single instance; the private constructor leaves getInstance as the only way
     * to reach it.
     */
    private final static AddressManager OUR_INSTANCE = new AddressManager();

    public static AddressManager getInstance() {
        return OUR_INSTANCE;
    }

    private AddressManager() {
    }

    private Gson gson = new Gson();

    public void init() {
        ApiRealCall apiRealCall = new ApiRealCall();
        // Asynchronous GET with an empty parameter map. onFailure does nothing, so no cache is
        // written, and the next getAddress call on an empty cache requests again.
        apiRealCall.requestGet(MainApplication.getContext(), "api/com/getAddress", new HashMap<>(1), new ApiCallback<List<AddressInfo>>(AddressInfo.class) {

            @Override
            public void onSuccess(List<AddressInfo> data) {
                // The whole list is stored as one JSON string, replacing any earlier cache.
                String cacheJson = gson.toJson(data);
                SharedUtil.save(MainApplication.getContext(), "addressJson", cacheJson);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    public List<LinkageItem> getAddress() {
        List<LinkageItem> addressList = null;
        String addressJson = SharedUtil.getString(MainApplication.getContext(), "addressJson");
        if (!TextUtils.isEmpty(addressJson)) {
            // The anonymous TypeToken subclass keeps the generic List element type so Gson can
            // build the items, which a plain List.class would lose.
            Type addressType = new TypeToken<List<AddressInfo>>() { }.getType();
            addressList = gson.fromJson(addressJson, addressType);
        } else {
            init();
            addressList = new ArrayList<>();
        }
        return addressList;
    }

    /**
     * 根据省市区编号转对应地址名
     *
     * @param provinceId
     * @param cityId
     * @param countyId
     */
    public String codeByAddress(String provinceId, String cityId, String countyId) {
        List<LinkageItem> addressList = getAddress();
        StringBuilder sb = new StringBuilder();
        if (addressList != null) {
            for (LinkageItem itemChild : addressList) {
                // Example: for codes "11", "1101" and "110101" that all match, the province, city
                // and county names are appended in that order with no separator. An empty
                // provinceId matches nothing, and the result is an empty string.
                if (!TextUtils.isEmpty(provinceId) && itemChild.getLinkageId().equals(provinceId)) {
                    sb.append(itemChild.getLinkageName());
                    List<LinkageItem> secondChild = itemChild.getChild();
                    if (secondChild != null && secondChild.size() >= 1) {
                        for (LinkageItem secondItem : secondChild) {
                            if (!TextUtils.isEmpty(cityId) && secondItem.getLinkageId().equals(cityId)) {
                                sb.append(secondItem.getLinkageName());
                                List<LinkageItem> thirdChild = secondItem.getChild();
                                if (thirdChild != null && thirdChild.size() >= 1) {
                                    for (LinkageItem threeItem : thirdChild) {
                                        if (!TextUtils.isEmpty(countyId) && threeItem.getLinkageId().equals(countyId)) {
                                            sb.append(threeItem.getLinkageName());
                                            break;
                                        }
                                    }
                                    // After a matched city with children, the scan moves on to the
                                    // next city; a matched city with no children stops the city
                                    // loop at the break below.
                                    continue;
                                }
                                break;
                            }
                        }
                        // After a matched province with children, the scan goes on to later
                        // provinces; a matched province without children ends it at the break
                        // below.
                        continue;
                    }
                    break;
                }
            }
        }
        return sb.toString();
    }
}
