package e.a.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

/** Stand-in for a full-screen image preview library (unavailable here): shows one image in a dialog. */
public class a {
    private static final a INSTANCE = new a();
    private Context context;
    private String image;
    private boolean tapCloses;
    private boolean fullScreen;

    public static a m() { return INSTANCE; }
    public a K(Context context) { this.context = context; return this; }
    public a L(String image) { this.image = image; return this; }
    public a M(boolean flag) { tapCloses = flag; return this; }
    public a N(boolean flag) { fullScreen = flag; return this; }

    public void O() {
        Dialog dialog = fullScreen
                ? new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                : new Dialog(context);
        ImageView view = new ImageView(context);
        view.setBackgroundColor(Color.BLACK);
        if (tapCloses) {
            view.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.setContentView(view);
        com.bumptech.glide.Glide.with(context).load(image).into(view);
        dialog.show();
    }
}
