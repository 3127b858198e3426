/*
 * Sets up the client side: registers PocketPortalRenderer for the portal entity, replaces the
 * slate screen's pages whenever a SlateMapPayload arrives, and opens WaystoneSlateScreen when a
 * waystone slate is used.
 */
package com.velretix.relics.client;

import com.velretix.relics.VelretixRelics;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1271;
import net.minecraft.class_310;

public class VelretixRelicsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(VelretixRelics.POCKET_PORTAL, PocketPortalRenderer::new);
		ClientPlayNetworking.registerGlobalReceiver(VelretixRelics.SlateMapPayload.ID, (payload, context) ->
			WaystoneSlateScreen.replaceScannedPages(payload.pages())
		);
		UseItemCallback.EVENT.register((player, world, hand) -> {
			// When world.method_8608() is false, or the held item is not a waystone slate, the
			// stack is returned through method_22430 and nothing else runs.
			if (!world.method_8608()) {
				return class_1271.method_22430(player.method_5998(hand));
			}
			if (!player.method_5998(hand).method_31574(VelretixRelics.WAYSTONE_SLATE)) {
				return class_1271.method_22430(player.method_5998(hand));
			}
			class_310 client = class_310.method_1551();
			// Ask the server to send the current slate map before opening the screen
			if (client.method_1562() != null) {
				client.method_1562().method_45730("skyboundsync");
			}
			// The screen opens at once without waiting for the payload, and the use ends with
			// method_22427 on the held stack.
			client.method_1507(new WaystoneSlateScreen());
			return class_1271.method_22427(player.method_5998(hand));
		});
	}
}
