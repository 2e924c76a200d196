package com.lorvarex.jokesmemes2022;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvarex.jokesmemes2022.Activities.MainActivity;
import com.lorvarex.jokesmemes2022.databinding.LayoutHomeFragBinding;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start here, with Robolectric as its host (not a test: `mvn -B test -Dtest=RunApp`).
 * Starts the stand-in backend on a free loopback port (AppTestBase), launches MainActivity as
 * Android would, MyApplication first, lets the replies arrive, prints what the Home screen shows
 * and writes a picture of it to target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp extends AppTestBase {

    @Test
    public void run() throws IOException {
        MainActivity activity = startApp();
        LayoutHomeFragBinding home = bindingOf(shownFragment(activity));
        waitFor(() -> home.RvCategory.getChildCount() > 0 && home.RvJokeCat.getChildCount() > 0
                && home.itemPicker.getChildCount() > 0
                && ((ImageView) home.itemPicker.getChildAt(0).findViewById(R.id.im_MemesImage)).getDrawable() != null && ((ImageView) home.RvCategory.getChildAt(0).findViewById(R.id.im_JokesImage)).getDrawable() != null);
        View screen = activity.getWindow().getDecorView();
        print(screen, "");
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/home.png");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof RecyclerView) {
            System.out.println(indent + "[list, " + ((RecyclerView) view).getAdapter().getItemCount() + " items, shown:]");
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
