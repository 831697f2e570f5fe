// Stand-in for XDanmuku (com.orzangleli.xdanmuku): a danmu item; its type picks the view kind.
package com.orzangleli.xdanmuku;

import java.io.Serializable;

public class Model implements Serializable {
    protected int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
