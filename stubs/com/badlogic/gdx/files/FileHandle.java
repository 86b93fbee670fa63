// Stand-in for libGDX's FileHandle: a real file, or an asset read through Android's AssetManager.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileHandle {
    private final File file;
    private final AssetManager assets;
    private final String path;

    public FileHandle(File file) {
        this.file = file;
        this.assets = null;
        this.path = file.getPath();
    }

    public FileHandle(AssetManager assets, String path) {
        this.file = null;
        this.assets = assets;
        this.path = path;
    }

    public String path() {
        return path;
    }

    public boolean exists() {
        // On an asset handle, file is null, so this throws NullPointerException; libGDX checks the
        // asset instead.
        return file.exists();
    }

    public long length() {
        return file.length();
    }

    public InputStream read() {
        try {
            return file != null ? new FileInputStream(file) : assets.open(path);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't read " + path, e);
        }
    }

    public InputStream read(int bufferSize) {
        return new BufferedInputStream(read(), bufferSize);
    }

    public byte[] readBytes() {
        try (InputStream in = read()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't read " + path, e);
        }
    }

    public OutputStream write(boolean append) {
        try {
            // Writing to an asset handle throws NullPointerException here, not libGDX's
            // GdxRuntimeException.
            return new FileOutputStream(file, append);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't write " + path, e);
        }
    }
}
