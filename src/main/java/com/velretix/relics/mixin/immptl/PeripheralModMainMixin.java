/*
 * Stops the peripheral mod code from registering its creative tabs by cancelling
 * registerCreativeTabs before any of its body runs.
 */
package com.velretix.relics.mixin.immptl;

import java.util.function.BiConsumer;

import net.minecraft.class_1761;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import qouteall.imm_ptl.peripheral.PeripheralModMain;

@Mixin(value = PeripheralModMain.class, remap = false)
public abstract class PeripheralModMainMixin {
    @Inject(method = "registerCreativeTabs", at = @At("HEAD"), cancellable = true, remap = false)
    private static void velretix$hideImmersivePortalsCreativeTab(BiConsumer<class_2960, class_1761> registration, CallbackInfo callbackInfo) {
        // Because the hook sits at HEAD, cancelling here skips the whole method, so the
        // registration consumer is never called.
        callbackInfo.cancel();
    }
}
