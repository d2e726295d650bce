/*
 * Address book operations over OkGo: one list GET and three POSTs, with results reaching the
 * caller only through the supplied Callback.
 */
package cn.torlenia.app.page.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class DeliveryAddressModel {

    /**
     * 查询收货地址
     * */
    public void selectDeliveryAddress(Callback callback){
        OkGo.<Object>get("http://mall.example/api/user/address/lst")
                .execute(callback);
    }

    /**
     * 新增收货地址
     * */
    public void addDeliveryAddress(Map<String, String> params, Callback callback){
        OkGo.<Object>post("http://mall.example/api/user/address/create")
                .params(params)
                .execute(callback);
    }

    /**
     * 修改收货地址
     * */
    public void updateDeliveryAddress(int addressID, Map<String, String> params, Callback callback){
        // Update and delete take an int ID appended to the path, so the ID itself can never be
        // null; update sends its new field values as form params.
        OkGo.<Object>post("http://mall.example/api/user/address/update/" + addressID)
                .params(params)
                .execute(callback);
    }

    /**
     * 删除收货地址
     * */
    public void deleteDeliveryAddress(int addressID, Callback callback){
        OkGo.<Object>post("http://mall.example/api/user/address/delete/" + addressID)
                .execute(callback);
    }

}
