// Stand-in for libGDX's TextureAtlas: parses the atlas text (page image, then each region's name,
// xy and size).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TextureAtlas {
    private final Map<String, TextureRegion> regions = new HashMap<>();

    public TextureAtlas(FileHandle file) {
        String folder = file.path().substring(0, file.path().lastIndexOf('/') + 1);
        Texture page = null;
        String name = null;
        int[] xy = null;
        for (String line : new String(file.readBytes(), StandardCharsets.UTF_8).split("\n")) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            int colon = line.indexOf(':');
            // Only the first non-empty line opens a page. A later page's image line has no colon,
            // so it is taken as a region name, where libGDX would start a new page.
            if (page == null) {
                page = new Texture(Gdx.files.internal(folder + line).readBytes());
            } else if (colon < 0) {
                name = line;
            } else if (name != null && line.startsWith("xy:")) {
                xy = numbers(line.substring(colon + 1));
            } else if (name != null && line.startsWith("size:")) {
                int[] size = numbers(line.substring(colon + 1));
                regions.put(name, new TextureRegion(page, xy[0], xy[1], size[0], size[1]));
            }
        }
    }

    private static int[] numbers(String text) {
        String[] parts = text.split(",");
        return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
    }

    public TextureRegion findRegion(String name) {
        return regions.get(name);
    }
}
