/*
 * After the title screen builds its widgets, it finds the buttons whose text equals the translated
 * multiplayer and quit labels and sets a field on each to false. Matching uses the displayed
 * string in the current language, so a button whose text differs from the plain translation is
 * left untouched.
 */
package com.example.examplemod;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class MainMenuHorror {

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        if (event.getScreen() instanceof TitleScreen) {
            for (GuiEventListener listener : event.getListenersList()) {
                if (listener instanceof Button button) {
                    // The text is flattened to a plain string so that it can be compared with the
                    // translation of each key.
                    String originalText = button.m_6035_().getString();

                    // Блокируем кнопку "Сетевая игра"
                    if (originalText.equals(Component.m_237115_("menu.multiplayer").getString())) {
                        button.f_93623_ = false;
                    }
                    // Блокируем кнопку "Выйти"
                    else if (originalText.equals(Component.m_237115_("menu.quit").getString())) {
                        button.f_93623_ = false;
                    }
                }
            }
        }
    }
}
