package garvovan.vbhaod.boadqf.entity;

import garvovan.vbhaod.boadqf.R;

import java.util.ArrayList;
import java.util.List;

public class FunctionModel {

    /** A drawable resource id. */
    public int img;
    public String title;

    public FunctionModel(int img, String title) {
        this.img = img;
        this.title = title;
    }

    /**
     * The tools of the functions tab; FunctionFragment opens the screen of the first one.
     */
    public static List<FunctionModel> getData() {
        List<FunctionModel> list = new ArrayList<>();
        // The only entry; since the first one opens its screen, adding a tool ahead of it changes
        // what opens.
        list.add(new FunctionModel(R.mipmap.ic_launcher, "备案信息"));
        return list;
    }
}
