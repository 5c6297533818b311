// Stand-in for the game (Minecraft/Forge): Window, plain, written from the mod's calls. A real GLFW window (no OpenGL) when a display is there, handle 0 otherwise.
package com.mojang.blaze3d.platform;

import static org.lwjgl.glfw.GLFW.*;

import org.lwjgl.glfw.Callbacks;
import org.lwjgl.glfw.GLFWErrorCallback;

import net.minecraft.client.main.Main;

public class Window {
    public static final int GUI_SCALE = 2;
    private long handle;
    private String title;
    private int width, height;
    private int[] reportedSize, reportedPos;
    private long reportedMonitor;
    private GLFWErrorCallback errors;

    public Window(String title, int width, int height) {
        this.title = title;
        this.width = width;
        this.height = height;
        String display = System.getenv("DISPLAY");
        if (display != null && !display.isEmpty()) {
            try {
                errors = GLFWErrorCallback.create((code, text) -> Main.say("warn glfw " + GLFWErrorCallback.getDescription(text)));
                glfwSetErrorCallback(errors);
                if (glfwInit()) {
                    glfwDefaultWindowHints();
                    glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API);
                    handle = glfwCreateWindow(width, height, title, 0L, 0L);
                    if (handle == 0L) glfwTerminate();
                }
            } catch (Throwable t) {
                Main.say("warn glfw unavailable: " + t);
                handle = 0L;
            }
        }
        reportedSize = size();
        reportedPos = position();
        reportedMonitor = monitor();
        Main.say("window open \"" + title + "\" " + reportedSize[0] + "x" + reportedSize[1] + (handle != 0L ? " glfw" : " without display"));
    }

    /** getWindow: the GLFW handle, 0 without a display */
    public long m_85439_() { return handle; }

    /** setTitle */
    public void m_85422_(String newTitle) {
        if (newTitle.equals(title)) return;
        title = newTitle;
        if (handle != 0L) glfwSetWindowTitle(handle, newTitle);
        Main.say("window title " + newTitle);
    }

    /** getGuiScaledWidth */
    public int m_85445_() { return scaled(size()[0]); }

    /** getGuiScaledHeight */
    public int m_85446_() { return scaled(size()[1]); }

    private static int scaled(int pixels) { return (pixels + GUI_SCALE - 1) / GUI_SCALE; }

    public String title() { return title; }

    /** Window size in pixels, read from GLFW when a window exists. */
    public int[] size() {
        if (handle != 0L) {
            int[] w = new int[1], h = new int[1];
            glfwGetWindowSize(handle, w, h);
            width = w[0];
            height = h[0];
        }
        return new int[] {width, height};
    }

    /** Window position on the screen, read from GLFW when a window exists (0 0 otherwise). */
    public int[] position() {
        int[] x = new int[1], y = new int[1];
        if (handle != 0L) glfwGetWindowPos(handle, x, y);
        return new int[] {x[0], y[0]};
    }

    /** The monitor of a fullscreen window, 0 when windowed or without a window. */
    public long monitor() { return handle != 0L ? glfwGetWindowMonitor(handle) : 0L; }

    /** Handles window events; prints size and fullscreen changes. */
    public void pollEvents() {
        if (handle == 0L) return;
        glfwPollEvents();
        int[] now = size();
        if (now[0] != reportedSize[0] || now[1] != reportedSize[1]) {
            reportedSize = now;
            Main.say("window size " + now[0] + "x" + now[1]);
        }
        int[] pos = position();
        if (pos[0] != reportedPos[0] || pos[1] != reportedPos[1]) {
            reportedPos = pos;
            Main.say("window moved to " + pos[0] + " " + pos[1]);
        }
        long m = monitor();
        if (m != reportedMonitor) {
            reportedMonitor = m;
            Main.say("window " + (m == 0L ? "windowed" : "fullscreen"));
        }
    }

    public void close() {
        if (handle != 0L) {
            Callbacks.glfwFreeCallbacks(handle);
            glfwDestroyWindow(handle);
            glfwTerminate();
            handle = 0L;
        }
        if (errors != null) {
            glfwSetErrorCallback(null);
            errors.free();
            errors = null;
        }
    }
}
