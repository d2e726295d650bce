// Stand-in for LitePal's org.litepal.crud.LitePalSupport (not served): the base of a stored model;
// save() writes its fields as one row (see org.litepal.LitePal).
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    private transient long baseObjId;

    public boolean save() {
        return LitePal.save(this);
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public long getBaseObjId() {
        return baseObjId;
    }

    public void setBaseObjId(long baseObjId) {
        this.baseObjId = baseObjId;
    }
}
