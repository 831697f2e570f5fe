// Stand-in for Matisse (com.zhihu.matisse): opens the system picker (ACTION_GET_CONTENT).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.Set;

public final class SelectionCreator {
    private final Activity activity;
    private final Fragment fragment;
    private final Set<MimeType> types;
    private int maxSelectable = 1;

    SelectionCreator(Activity activity, Fragment fragment, Set<MimeType> types) {
        this.activity = activity;
        this.fragment = fragment;
        this.types = types;
    }

    /**
     * Matisse caps the picks at this count; this stub only lets the system picker allow several
     * when it exceeds 1, with no cap.
     */
    public SelectionCreator maxSelectable(int max) {
        maxSelectable = max;
        return this;
    }

    public void forResult(int requestCode) {
        boolean images = true;
        boolean videos = true;
        for (MimeType t : types) {
            images &= t.mime.startsWith("image/");
            videos &= t.mime.startsWith("video/");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(images ? "image/*" : videos ? "video/*" : "*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
