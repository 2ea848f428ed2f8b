/*
 * Holds a response envelope: an integer status code, a message and a PolicyInfoObjModel payload,
 * with constants to compare the code against.
 */
package garvovan.vbhaod.boadqf.entity;

public class PolicyInfoModel {
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;

    public int code;
    public String msg;
    public PolicyInfoObjModel obj;

    public int getCode() {
        return code;
    }

    public PolicyInfoObjModel getObj() {
        return obj;
    }

    public static class Obj {

        public String privContent;
    }
}
