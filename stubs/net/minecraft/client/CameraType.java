// Stand-in for the game (Minecraft/Forge): CameraType, plain, written from the mod's calls.
package net.minecraft.client;

public enum CameraType {
    FIRST_PERSON, THIRD_PERSON_BACK;

    /** isFirstPerson */
    public boolean m_90612_() { return this == FIRST_PERSON; }
}
