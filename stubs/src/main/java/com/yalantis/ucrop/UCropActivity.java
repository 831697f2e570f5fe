// Stand-in for uCrop's UCropActivity: copies the input Uri to the output Uri and finishes.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike uCrop, which shows a crop screen and returns the cut image with its size, this stub shows
 * no screen and copies the input unchanged.
 */
public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri in = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri out = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        boolean files = "file".equals(in.getScheme()) && "file".equals(out.getScheme());
        try (InputStream is = files ? new FileInputStream(in.getPath()) : getContentResolver().openInputStream(in);
             OutputStream os = files ? new FileOutputStream(out.getPath()) : getContentResolver().openOutputStream(out)) {
            if (is == null || os == null) {
                throw new FileNotFoundException(in + " -> " + out);
            }
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
