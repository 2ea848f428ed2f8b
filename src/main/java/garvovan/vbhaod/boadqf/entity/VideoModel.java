/*
 * Describes a video entry and builds lists of them, either by parsing a JSON array with Gson or
 * from a fixed two-entry list. getVideo reads a whole asset file as UTF-8 text and hands it to
 * arrayJson; on an IOException it prints the trace and returns an empty list instead of throwing.
 */
package garvovan.vbhaod.boadqf.entity;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class VideoModel {

    public String title;
    public String type;
    public String duration;
    public String img;
    public String author;
    public String times;
    public String postTime;
    public String url;

    public VideoModel(String title, String img, String duration, String url) {
        this.title = title;
        this.img = img;
        this.duration = duration;
        this.url = url;
    }


    public static List<VideoModel> arrayJson(String json) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds VideoModel objects rather than maps.
        Type listType = new TypeToken<ArrayList<VideoModel>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public static List<VideoModel> getVideo(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            int size = in.available();
            byte[] bytes = new byte[size];
            in.read(bytes);
            in.close();
            String json = new String(bytes, Charset.forName("UTF-8"));
            return arrayJson(json);
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static List<VideoModel> getVideos() {
        List<VideoModel> videoModelList = new ArrayList<>();
        // Both entries have every constructor field set to an empty string, while type, author,
        // times and postTime stay null.
        videoModelList.add(new VideoModel("", "", "", ""));
        videoModelList.add(new VideoModel("", "", "", ""));
        return videoModelList;
    }
}
