/*
 * Holds the config server's answer as Gson fills it by JSON field name: a code, a message, a
 * string map in obj, and closeAd and vacation flags as ints. Missing fields keep their defaults of
 * 0 or null. msg has no getter and appears only in toString.
 */
package garvovan.vbhaod.boadqf.entity;

import java.util.Map;

/**
 * Answer of api/queryConfigByKey, read by Gson by field name.
 */
public class AdConfigModel {

    private int code;
    private String msg;
    private Map<String, String> obj;
    private int closeAd;
    private int vacation;

    public int getCode() {
        return code;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }

    @Override
    public String toString() {
        return "AdConfigModel(code=" + code + ", msg='" + msg + "', obj=" + obj + ", closeAd=" + closeAd + ", vacation=" + vacation + ")";
    }
}
