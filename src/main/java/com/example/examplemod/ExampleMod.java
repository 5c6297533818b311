package com.example.examplemod;

import net.minecraftforge.fml.common.Mod;

/**
 * The class Forge constructs for the mod. The event subscribers of this package register
 * themselves through their {@code @Mod.EventBusSubscriber} annotations, so nothing is done here.
 */
@Mod("examplemod")
public class ExampleMod {
    public ExampleMod() {
    }
}
