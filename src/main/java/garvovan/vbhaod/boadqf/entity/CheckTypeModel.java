package garvovan.vbhaod.boadqf.entity;

import java.util.ArrayList;
import java.util.List;

public class CheckTypeModel {

    public String title;

    public CheckTypeModel(String title) {
        this.title = title;
    }

    /**
     * The meme categories, in the order of the slices MemeFragment shows for each position.
     */
    public static List<CheckTypeModel> getMemeType() {
        List<CheckTypeModel> list = new ArrayList<>();
        // Titles only, with no ids, so a chip is known just by its position here.
        for (String title : new String[]{"热门", "搞笑", "可爱", "恐龙", "其他"}) {
            list.add(new CheckTypeModel(title));
        }
        return list;
    }
}
