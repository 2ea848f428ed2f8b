package garvovan.vbhaod.boadqf.data;

import garvovan.vbhaod.boadqf.App;
import garvovan.vbhaod.boadqf.entity.BrainsModel;
import garvovan.vbhaod.boadqf.entity.DataModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's content, read from tab-separated asset files under data/, one record to a line.
 * Image paths in the files are relative to the assets folder.
 */
public class BrainsRepository {

    private static final String ASSET_URI = "file:///android_asset/";

    /** Riddles: question, answer. */
    public static List<BrainsModel> getBrains() {
        return readBrains("data/brains.txt");
    }

    public static List<BrainsModel> getBrainsSecondary() {
        return readBrains("data/brains2.txt");
    }

    /** Articles: image, title, description, text. */
    public static List<DataModel> getArticles() {
        List<DataModel> list = new ArrayList<>();
        for (String[] fields : read("data/articles.txt")) {
            // Fields are read by position with no length check, so every line needs at least four
            // tab-separated fields; fewer throws ArrayIndexOutOfBoundsException.
            list.add(new DataModel(ASSET_URI + fields[0], fields[1], fields[2], fields[3]));
        }
        return list;
    }

    /** The wallpapers of one category. */
    public static List<DataModel> getImages(String category) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel model : getAllImages()) {
            // Exact, case-sensitive match on the category; each call reads the whole file again.
            if (model.des.equals(category)) {
                list.add(model);
            }
        }
        return list;
    }

    /** Wallpapers: category, title, image; the category is kept as des, the image also as content. */
    public static List<DataModel> getAllImages() {
        List<DataModel> list = new ArrayList<>();
        for (String[] fields : read("data/images.txt")) {
            // The image URI goes into both img and content; content is the image the preview
            // opens.
            list.add(new DataModel(ASSET_URI + fields[2], fields[1], fields[0], ASSET_URI + fields[2]));
        }
        return list;
    }

    /** Memes: one image a line, also kept as content for the preview. */
    public static List<DataModel> getAllData() {
        List<DataModel> list = new ArrayList<>();
        for (String[] fields : read("data/memes.txt")) {
            list.add(new DataModel(ASSET_URI + fields[0], "", "", ASSET_URI + fields[0]));
        }
        return list;
    }

    private static List<BrainsModel> readBrains(String path) {
        List<BrainsModel> list = new ArrayList<>();
        for (String[] fields : read(path)) {
            // Ids count from 1 in file order over non-blank lines; each file numbers its own
            // riddles.
            list.add(new BrainsModel(list.size() + 1, fields[0], fields[1]));
        }
        return list;
    }

    private static List<String[]> read(String path) {
        List<String[]> records = new ArrayList<>();
        // Read as UTF-8, a line at a time; the reader closes even when reading fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                App.getContext().getAssets().open(path), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines are skipped, so they make no record and take no id.
                if (!line.isEmpty()) {
                    // The -1 limit keeps trailing empty fields, e.g. "a\t\t" gives three fields,
                    // not one, so positions stay fixed.
                    records.add(line.split("\t", -1));
                }
            }
        } catch (IOException e) {
            // A missing or unreadable asset reaches the caller as an unchecked exception.
            throw new UncheckedIOException(e);
        }
        return records;
    }
}
