/*
 * Holds one merchant verification record: id, status code, remark, creation time and business
 * picture, all read-only.
 */
package cn.torlenia.app.bean;

import java.io.Serializable;

/**
 * The merchant verification of a user: status -1 审核不通过, 2 审核中, else 认证完成.
 */
public class VerifyInfo implements Serializable {
    private String verified_id;
    /**
     * Any value other than -1 or 2, 0 included, falls into the completed case.
     */
    private int status;
    private String remark;
    private String create_time;
    private String business_pic;

    public String getVerified_id() {
        return verified_id;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getBusiness_pic() {
        return business_pic;
    }
}
