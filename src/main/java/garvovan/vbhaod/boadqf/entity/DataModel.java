package garvovan.vbhaod.boadqf.entity;

import java.io.Serializable;

/**
 * One article, wallpaper or meme: its image, title, short description and content (the article
 * text, or the image to preview).
 */
public class DataModel implements Serializable {

    public String img;
    public String title;
    public String des;
    public String content;

    /**
     * Serializable so it can go between screens as an intent extra; every field must stay
     * serializable.
     */
    public DataModel(String img, String title, String des, String content) {
        this.img = img;
        this.title = title;
        this.des = des;
        this.content = content;
    }
}
