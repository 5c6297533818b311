// Stand-in for the game (Minecraft/Forge): NativeImage, a decoded image, plain, written from the mod's calls.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class NativeImage implements AutoCloseable {
    private final int width, height;

    private NativeImage(BufferedImage image) {
        width = image.getWidth();
        height = image.getHeight();
    }

    /** read: decodes a PNG (or another format ImageIO knows) */
    public static NativeImage m_85058_(InputStream in) throws IOException {
        BufferedImage image = ImageIO.read(in);
        if (image == null) throw new IOException("not an image");
        return new NativeImage(image);
    }

    public int width() { return width; }

    public int height() { return height; }

    @Override public void close() { }
}
