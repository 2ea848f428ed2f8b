package com.quexin.pickmedialib;

import android.net.Uri;
import java.util.List;

/** Stand-in for the pickmedialib result (unavailable here): the picked Uris. */
public class PickMediaResult {
    private final List<Uri> data;

    PickMediaResult(List<Uri> data) { this.data = data; }
    public boolean isPicked() { return !data.isEmpty(); }
    public List<Uri> getData() { return data; }
}
