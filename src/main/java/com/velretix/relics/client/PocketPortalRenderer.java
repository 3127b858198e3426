/*
 * Draws a pocket portal entity as one flat textured quad, turned to match its facing, scaled
 * slightly over time, and textured cyan or orange according to isCyan.
 */
package com.velretix.relics.client;

import static com.velretix.relics.portal.PocketPortalEntity.*;

import com.velretix.relics.VelretixRelics;
import com.velretix.relics.portal.PocketPortalEntity;

import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

public class PocketPortalRenderer extends class_897<PocketPortalEntity> {
	private static final class_2960 CYAN = VelretixRelics.id("textures/entity/pocket_portal_cyan.png");
	private static final class_2960 ORANGE = VelretixRelics.id("textures/entity/pocket_portal_orange.png");

	public PocketPortalRenderer(class_5617.class_5618 context) {
		super(context);
		field_4673 = 0.0F;
	}

	@Override
	public void method_3936(PocketPortalEntity portal, float yaw, float tickDelta, class_4587 matrices, class_4597 vertices, int light) {
		// This push is matched by the pop before super, so the rotation and pulse affect only the
		// quad and not anything super draws.
		matrices.method_22903();
		class_2350 facing = portal.method_58149();
		// Facings on a horizontal axis get a fixed turn about field_40716. The other two facings
		// first turn by the entity's method_36454 angle, then tip the quad 90 degrees one way or
		// the other depending on whether facing is field_11036.
		if (facing.method_10166().method_10179()) {
			float rotation = switch (facing) {
				case field_11043 -> 180.0F;
				case field_11034 -> 90.0F;
				case field_11039 -> -90.0F;
				default -> 0.0F;
			};
			matrices.method_22907(class_7833.field_40716.rotationDegrees(rotation));
		} else {
			matrices.method_22907(class_7833.field_40716.rotationDegrees(-portal.method_36454()));
			matrices.method_22907(class_7833.field_40714.rotationDegrees(facing == class_2350.field_11036 ? -90.0F : 90.0F));
		}
		// Slight breathing effect on the portal quad
		float pulse = 1.0F + (float) Math.sin((portal.field_6012 + tickDelta) * 0.16F) * 0.025F;
		// pulse swings between 0.975 and 1.025, with a period of about 39 ticks (2π / 0.16); z
		// stays at 1 so the quad keeps its depth.
		matrices.method_22905(pulse, pulse, 1.0F);

		class_4588 consumer = vertices.getBuffer(class_1921.method_42600(method_3931(portal)));
		class_4587.class_4665 entry = matrices.method_23760();
		// Corners run counter-clockwise from the bottom-left at z 0.008; v is 1 at the bottom and
		// 0 at the top, so the texture's top row is drawn at the top of the quad.
		vertex(consumer, entry, -VISUAL_HALF_WIDTH, -VISUAL_HALF_HEIGHT, 0.008F, 0.0F, 1.0F);
		vertex(consumer, entry, VISUAL_HALF_WIDTH, -VISUAL_HALF_HEIGHT, 0.008F, 1.0F, 1.0F);
		vertex(consumer, entry, VISUAL_HALF_WIDTH, VISUAL_HALF_HEIGHT, 0.008F, 1.0F, 0.0F);
		vertex(consumer, entry, -VISUAL_HALF_WIDTH, VISUAL_HALF_HEIGHT, 0.008F, 0.0F, 0.0F);
		matrices.method_22909();
		super.method_3936(portal, yaw, tickDelta, matrices, vertices, light);
	}

	/**
	 * Every vertex gets opaque white colour, the field_21444 overlay, the fixed light value
	 * 15728880 instead of the light passed to method_3936, and a normal along +z.
	 */
	private static void vertex(class_4588 consumer, class_4587.class_4665 entry, float x, float y, float z, float u, float v) {
		consumer.method_56824(entry, x, y, z)
			.method_1336(255, 255, 255, 255)
			.method_22913(u, v)
			.method_22922(class_4608.field_21444)
			.method_60803(15728880)
			.method_60831(entry, 0.0F, 0.0F, 1.0F);
	}

	@Override
	public class_2960 method_3931(PocketPortalEntity portal) {
		return portal.isCyan() ? CYAN : ORANGE;
	}
}
