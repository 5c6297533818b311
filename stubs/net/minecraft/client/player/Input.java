// Stand-in for the game: the local player's movement input, filled from the held keys each tick.
package net.minecraft.client.player;

import java.util.Set;

public class Input {
    public float f_108566_;
    public float f_108567_;
    public boolean f_108568_;
    public boolean f_108569_;
    public boolean f_108570_;
    public boolean f_108571_;
    public boolean f_108572_;
    public boolean f_108573_;
    public boolean sprint;

    public void fromKeys(Set<String> keys) {
        f_108568_ = keys.contains("forward");
        f_108569_ = keys.contains("back");
        f_108570_ = keys.contains("left");
        f_108571_ = keys.contains("right");
        f_108572_ = keys.contains("jump");
        f_108573_ = keys.contains("sneak");
        sprint = keys.contains("sprint");
        f_108566_ = (f_108568_ ? 1 : 0) - (f_108569_ ? 1 : 0);
        f_108567_ = (f_108570_ ? 1 : 0) - (f_108571_ ? 1 : 0);
        if (f_108573_) {
            // Sneak scale is fixed at 0.3 here; in the game Swift Sneak raises it.
            f_108566_ *= 0.3f;
            f_108567_ *= 0.3f;
        }
    }
}
