// Stand-in for libGDX's AssetManager: loading reads the asset file and fails on a missing one.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Logger;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AssetManager {
    private final Map<String, Class<?>> queue = new LinkedHashMap<>();
    private final Map<String, Object> assets = new HashMap<>();
    private final Logger logger = new Logger();

    public Logger getLogger() {
        return logger;
    }

    public void load(String fileName, Class<?> type) {
        // A name already loaded is skipped with no reference count, unlike libGDX, which counts
        // references per asset.
        if (!assets.containsKey(fileName)) {
            queue.put(fileName, type);
        }
    }

    public void finishLoading() {
        for (Map.Entry<String, Class<?>> entry : queue.entrySet()) {
            assets.put(entry.getKey(), loadFile(Gdx.files.internal(entry.getKey()), entry.getValue()));
        }
        queue.clear();
    }

    private static Object loadFile(FileHandle file, Class<?> type) {
        if (type == TextureAtlas.class) {
            return new TextureAtlas(file);
        }
        byte[] data = file.readBytes();
        if (type == Texture.class) {
            return new Texture(data);
        } else if (type == BitmapFont.class) {
            return new BitmapFont(data);
        } else if (type == Sound.class) {
            return new Sound();
        } else if (type == Music.class) {
            return new Music();
        }
        throw new IllegalArgumentException("No loader for " + type);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String fileName) {
        Object asset = assets.get(fileName);
        if (asset == null) {
            // This stub throws IllegalStateException for an unloaded name, where libGDX throws
            // GdxRuntimeException.
            throw new IllegalStateException("Asset not loaded: " + fileName);
        }
        return (T) asset;
    }

    public String getAssetFileName(Object asset) {
        for (Map.Entry<String, Object> entry : assets.entrySet()) {
            if (entry.getValue() == asset) {
                return entry.getKey();
            }
        }
        return null;
    }

    public void unload(String fileName) {
        // This removes the asset at once and disposes nothing, unlike libGDX's reference-counted
        // unload.
        assets.remove(fileName);
    }

    public void dispose() {
        assets.clear();
        queue.clear();
    }
}
