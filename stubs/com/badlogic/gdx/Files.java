// Stand-in for libGDX's Files: local files live in the activity's files folder, internal ones
// are the activity's assets.
package com.badlogic.gdx;

import android.content.Context;

import com.badlogic.gdx.files.FileHandle;

import java.io.File;

public class Files {
    private final Context context;

    public Files(Context context) {
        this.context = context;
    }

    public FileHandle local(String path) {
        return new FileHandle(new File(context.getFilesDir(), path));
    }

    public FileHandle internal(String path) {
        return new FileHandle(context.getAssets(), path);
    }
}
