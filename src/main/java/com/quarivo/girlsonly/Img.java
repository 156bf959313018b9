/*
 * Gson model for one entry of a category's JSON list, with one name field per category. Callers
 * read only the field for their own category. The plain new Gson() used in GridViewNew ignores
 * @Expose and binds each field by its JSON key, which for b2 is set explicitly.
 */
package com.quarivo.girlsonly;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Img {
    @Expose
    @SerializedName("b2")
    private String b2;
    private String b1;
    private String n;
    private String br;

    public String getB2() {
        return b2;
    }

    public void setB2(String b2) {
        this.b2 = b2;
    }

    public String getB1() {
        return b1;
    }

    public void setB1(String b1) {
        this.b1 = b1;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getBr() {
        return br;
    }

    public void setBr(String br) {
        this.br = br;
    }
}
