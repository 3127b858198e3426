/*
 * Builds a fixed-size, centred panel whose class_4185 widgets each send one chat command through
 * sendCommand, and draws a parchment map of the terrain around a shared static list of scanned
 * positions. Positions arrive only through replaceScannedPages. They live in one static list that
 * every instance reads, so they persist between openings. Each render pass draws the frames, the
 * text, the super render and then the map, so the map ends up on top. The map samples the client
 * world column by column and keeps only samples within MAP_PAGE_RADIUS_BLOCKS of some position.
 * Each sample's colour comes from terrainColor and is then shaded by height, slope and
 * per-coordinate noise.
 */
package com.velretix.relics.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class WaystoneSlateScreen extends class_437 {
    /**
     * Both method_25426 and method_25394 compute the panel origin from these sizes, so the widget
     * positions and the drawn frames stay aligned only while both use the same values.
     */
    private static final int PANEL_WIDTH = 352;
    private static final int PANEL_HEIGHT = 240;
    /**
     * Half the side of the square area each scanned position covers, in blocks. Both the map
     * bounds padding and isWorldPointScanned use it, so changing it changes both together.
     */
    private static final int MAP_PAGE_RADIUS_BLOCKS = 128;
    /**
     * Static, so it is shared by every instance and by the static replaceScannedPages. Its
     * contents remain after the panel closes.
     */
    private static final List<class_2338> SCANNED_PAGES = new ArrayList<>();

    public WaystoneSlateScreen() {
        super(class_2561.method_43470("Waystone Slate"));
    }

    @Override
    protected void method_25426() {
        // Centres the panel; with field_22789 = 854 this gives (854 - 352) / 2 = 251.
        int panelX = (this.field_22789 - PANEL_WIDTH) / 2;
        int panelY = (this.field_22790 - PANEL_HEIGHT) / 2;
        int buttonWidth = 58;
        int buttonHeight = 20;
        int gap = 6;
        // The action column starts 6 past the side panel's left edge (+204), which is inside that
        // panel's 6-pixel bevel.
        int actionX = panelX + 210;

        // The four actions are stacked every 24 pixels (20 high plus a 4-pixel gap) at y offsets
        // 28, 52, 76 and 100.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Scan From Sky"),
                        button -> sendCommand("skyboundscan"))
                .method_46434(actionX, panelY + 28, 126, buttonHeight)
                .method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Danger Scan"),
                        button -> sendCommand("skybounddanger"))
                .method_46434(actionX, panelY + 52, 126, buttonHeight)
                .method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Beacon Ping"),
                        button -> sendCommand("skyboundping"))
                .method_46434(actionX, panelY + 76, 126, buttonHeight)
                .method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Launch Platform"),
                        button -> sendCommand("skyboundlaunch"))
                .method_46434(actionX, panelY + 100, 126, buttonHeight)
                .method_46431());

        // Eight pad entries in a 4-wide grid: the column is i % 4 and the row is i / 4. For i = 5
        // (Pad 6) that is column 1, row 1, at x +78, y +213. The second row ends at y 233, inside
        // the 240-high panel.
        for (int i = 0; i < 8; i++) {
            // A fresh final copy per iteration lets each callback keep its own number, so the
            // commands run from pad_1 to pad_8.
            final int padNumber = i + 1;
            int x = panelX + 14 + (i % 4) * (buttonWidth + gap);
            int y = panelY + 190 + (i / 4) * (buttonHeight + 3);
            this.method_37063(class_4185.method_46430(class_2561.method_43470("Pad " + padNumber),
                            button -> sendCommand("skyboundtravel pad_" + padNumber))
                    .method_46434(x, y, buttonWidth, buttonHeight)
                    .method_46431());
        }

        // Sits at y +150, below the four actions and above the side panel's bottom edge at +178.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Home"),
                        button -> sendCommand("skyboundtravel home"))
                .method_46434(actionX, panelY + 150, 126, buttonHeight)
                .method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
        // Repeats the centring from method_25426, so the drawing lines up with the widgets placed
        // there.
        int panelX = (this.field_22789 - PANEL_WIDTH) / 2;
        int panelY = (this.field_22790 - PANEL_HEIGHT) / 2;

        // Outer frame, then the side panel holding the action buttons.
        renderMinecraftPanel(context, panelX, panelY, PANEL_WIDTH, PANEL_HEIGHT);
        // The side panel's horizontal centre is 204 + 140 / 2 = 274, the x used for the centred
        // label below.
        renderMinecraftPanel(context, panelX + 204, panelY + 20, 140, 158);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, panelY + 8, 0xFFFFFF);
        context.method_27534(this.field_22793, class_2561.method_43470("One growing map"), panelX + 274, panelY + 130, 0xA0A0A0);
        // The map is drawn after this call, so it covers anything this call draws in the map's
        // area.
        super.method_25394(context, mouseX, mouseY, delta);
        renderSlateMap(context, panelX + 14, panelY + 26);
    }

    // Drawn once, first, in render, not over the panels
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    /**
     * Each press closes the panel through method_25419. This happens even when the player or
     * connection is null and no command was sent.
     */
    private void sendCommand(String command) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null && client.field_1724.field_3944 != null) {
            client.field_1724.field_3944.method_45730(command);
        }
        this.method_25419();
    }

    /**
     * Clears first, then copies, so the list holds exactly the given positions. Duplicate
     * positions are kept; they are counted and drawn once each.
     */
    public static void replaceScannedPages(List<class_2338> pages) {
        SCANNED_PAGES.clear();
        SCANNED_PAGES.addAll(pages);
    }

    private void renderSlateMap(class_332 context, int mapX, int mapY) {
        int mapSize = 160;
        // Nested fills build the frame: a dark 5-pixel border, a 3-pixel mid border, the
        // 160-square parchment, and a lighter inset 5 pixels inside that.
        context.method_25294(mapX - 5, mapY - 5, mapX + mapSize + 5, mapY + mapSize + 5, 0xFF2B2115);
        context.method_25294(mapX - 3, mapY - 3, mapX + mapSize + 3, mapY + mapSize + 3, 0xFF6E5131);
        context.method_25294(mapX, mapY, mapX + mapSize, mapY + mapSize, 0xFFC7B37B);
        context.method_25294(mapX + 5, mapY + 5, mapX + mapSize - 5, mapY + mapSize - 5, 0xFFD6C58D);
        context.method_49601(mapX, mapY, mapSize, mapSize, 0xFF1F1309);

        // Seven lines each way at offset = line * 160 / 8, that is 20, 40 … 140. Their 0x33 alpha
        // makes them translucent.
        for (int line = 1; line < 8; line++) {
            int offset = line * mapSize / 8;
            context.method_25294(mapX + offset, mapY + 5, mapX + offset + 1, mapY + mapSize - 5, 0x338B6F3D);
            context.method_25294(mapX + 5, mapY + offset, mapX + mapSize - 5, mapY + offset + 1, 0x338B6F3D);
        }

        if (SCANNED_PAGES.isEmpty()) {
            // This 144-square fill sits at the same (8, 18) offset as the terrain area. The early
            // return below also skips the title and the count.
            context.method_25294(mapX + 8, mapY + 18, mapX + 152, mapY + 162, 0xFF8D7A55);
            context.method_27534(this.field_22793, class_2561.method_43470("No scanned maps"), mapX + mapSize / 2, mapY + 68, 0xFF3B2411);
            context.method_27534(this.field_22793, class_2561.method_43470("climb a tower + scan"), mapX + mapSize / 2, mapY + 84, 0xFF3B2411);
            return;
        }

        // Samples that lie outside every scanned square are not filled, so the parchment shows
        // through them.
        renderConnectedTerrain(context, mapX + 8, mapY + 18);

        context.method_27534(this.field_22793, class_2561.method_43470("World Map"), mapX + mapSize / 2, mapY + 8, 0xFF3B2411);
        // The count includes duplicate positions, and its y +136 lies inside the terrain area, so
        // it is drawn over the terrain.
        context.method_27534(this.field_22793, class_2561.method_43470(SCANNED_PAGES.size() + " tower scans connected"), mapX + mapSize / 2, mapY + 136, 0xFF3B2411);
    }

    /**
     * Five nested fills, each inset further, give the bevel: black edge, light grey, white, mid
     * grey, and a dark grey centre.
     */
    private void renderMinecraftPanel(class_332 context, int x, int y, int width, int height) {
        context.method_25294(x, y, x + width, y + height, 0xFF000000);
        context.method_25294(x + 1, y + 1, x + width - 1, y + height - 1, 0xFFC6C6C6);
        context.method_25294(x + 2, y + 2, x + width - 2, y + height - 2, 0xFFFFFFFF);
        context.method_25294(x + 4, y + 4, x + width - 4, y + height - 4, 0xFF8B8B8B);
        context.method_25294(x + 6, y + 6, x + width - 6, y + height - 6, 0xFF373737);
    }

    /**
     * The marker reaches from y - 15 to y + 12 and x ± 6 around the given point, so near an edge
     * it spills past the 144-pixel area.
     */
    private void drawTowerMarker(class_332 context, int x, int y) {
        context.method_25294(x - 6, y + 9, x + 6, y + 12, 0xFF2A190D);
        context.method_25294(x - 2, y - 8, x + 2, y + 12, 0xFF2A190D);
        context.method_25294(x - 1, y - 6, x + 1, y + 10, 0xFF49FFD0);
        context.method_25294(x - 5, y - 11, x + 5, y - 7, 0xFFB57CFF);
        context.method_25294(x - 2, y - 15, x + 2, y - 12, 0xFFFFF4A3);
    }

    private void renderConnectedTerrain(class_332 context, int mapX, int mapY) {
        class_310 client = class_310.method_1551();
        // Without a world or player, a plain 144 × 112 fill replaces the terrain and no markers
        // are drawn.
        if (client.field_1687 == null || client.field_1724 == null) {
            context.method_25294(mapX, mapY, mapX + 144, mapY + 112, 0xFFB8A06B);
            return;
        }

        int pixels = 144;
        int scale = 1;
        // Bounds are the extremes of the positions padded by the radius. For positions (0, 0) and
        // (300, 50): x runs -128..428 and z runs -128..178.
        int minX = SCANNED_PAGES.stream().mapToInt(class_2382::method_10263).min().orElse(client.field_1724.method_31477()) - MAP_PAGE_RADIUS_BLOCKS;
        int maxX = SCANNED_PAGES.stream().mapToInt(class_2382::method_10263).max().orElse(client.field_1724.method_31477()) + MAP_PAGE_RADIUS_BLOCKS;
        int minZ = SCANNED_PAGES.stream().mapToInt(class_2382::method_10260).min().orElse(client.field_1724.method_31479()) - MAP_PAGE_RADIUS_BLOCKS;
        int maxZ = SCANNED_PAGES.stream().mapToInt(class_2382::method_10260).max().orElse(client.field_1724.method_31479()) + MAP_PAGE_RADIUS_BLOCKS;
        int worldWidth = Math.max(1, maxX - minX);
        int worldDepth = Math.max(1, maxZ - minZ);
        // The larger extent becomes the square's side. In the example that is max(556, 306) = 556
        // blocks shown across 144 pixels, about 3.9 blocks per pixel.
        int worldSize = Math.max(worldWidth, worldDepth);

        // Square the sampled area around the center of all scanned pages.
        int centerX = (minX + maxX) / 2;
        int centerZ = (minZ + maxZ) / 2;
        // In the example centreX = 150 and centreZ = 25, so minX = 150 - 278 = -128 and minZ = 25
        // - 278 = -253.
        minX = centerX - worldSize / 2;
        minZ = centerZ - worldSize / 2;

        for (int pixelZ = 0; pixelZ < pixels; pixelZ++) {
            for (int pixelX = 0; pixelX < pixels; pixelX++) {
                // The last pixel, 143, maps to -128 + 143 * 556 / 144 = -128 + 552 = 424, so the
                // scan stays just short of the far edge.
                int worldX = minX + pixelX * worldSize / pixels;
                int worldZ = minZ + pixelZ * worldSize / pixels;
                if (!isWorldPointScanned(worldX, worldZ)) {
                    continue;
                }

                // The heights one block east and one block south feed shadeTerrainColor's slope
                // term. topY, one below method_8624's value, is also the y at which the block is
                // read.
                int topY = client.field_1687.method_8624(class_2902.class_2903.field_13202, worldX, worldZ) - 1;
                int eastY = client.field_1687.method_8624(class_2902.class_2903.field_13202, worldX + 1, worldZ) - 1;
                int southY = client.field_1687.method_8624(class_2902.class_2903.field_13202, worldX, worldZ + 1) - 1;
                class_2338 samplePos = new class_2338(worldX, topY, worldZ);
                class_2248 block = client.field_1687.method_8320(samplePos).method_26204();
                int color = shadeTerrainColor(terrainColor(block, topY), topY, eastY, southY, worldX, worldZ);
                int screenX = mapX + pixelX * scale;
                int screenY = mapY + pixelZ * scale;
                context.method_25294(screenX, screenY, screenX + scale, screenY + scale, color);
            }
        }

        // Each position lies at least one radius inside the bounds, so in practice the range check
        // passes. For (0, 0): x = 128 * 144 / 556 = 33 and z = 253 * 144 / 556 = 65.
        for (class_2338 page : SCANNED_PAGES) {
            int towerPixelX = (page.method_10263() - minX) * pixels / worldSize;
            int towerPixelZ = (page.method_10260() - minZ) * pixels / worldSize;
            if (towerPixelX >= 0 && towerPixelX < pixels && towerPixelZ >= 0 && towerPixelZ < pixels) {
                drawTowerMarker(context, mapX + towerPixelX * scale, mapY + towerPixelZ * scale);
            }
        }

        // The player uses the same mapping and is drawn only when inside the sampled square. The
        // marker is a 7-pixel dark square, a 5-pixel red square and a 9-pixel cross.
        int playerPixelX = (client.field_1724.method_31477() - minX) * pixels / worldSize;
        int playerPixelZ = (client.field_1724.method_31479() - minZ) * pixels / worldSize;
        if (playerPixelX >= 0 && playerPixelX < pixels && playerPixelZ >= 0 && playerPixelZ < pixels) {
            int playerX = mapX + playerPixelX * scale;
            int playerY = mapY + playerPixelZ * scale;
            context.method_25294(playerX - 3, playerY - 3, playerX + 4, playerY + 4, 0xFF3B0A0A);
            context.method_25294(playerX - 2, playerY - 2, playerX + 3, playerY + 3, 0xFFFF3333);
            context.method_25294(playerX, playerY - 4, playerX + 1, playerY + 5, 0xFFFFF0F0);
            context.method_25294(playerX - 4, playerY, playerX + 5, playerY + 1, 0xFFFFF0F0);
        }

        context.method_49601(mapX, mapY, pixels * scale, pixels * scale, 0xFF3B2411);
    }

    /**
     * Checks each position in turn and stops at the first one whose square covers the point. Each
     * square spans 257 blocks per axis (±128, inclusive). The cost per frame is up to 144 × 144 ×
     * the number of positions.
     */
    private boolean isWorldPointScanned(int worldX, int worldZ) {
        for (class_2338 page : SCANNED_PAGES) {
            if (Math.abs(worldX - page.method_10263()) <= MAP_PAGE_RADIUS_BLOCKS && Math.abs(worldZ - page.method_10260()) <= MAP_PAGE_RADIUS_BLOCKS) {
                return true;
            }
        }
        return false;
    }

    // Base map color for the surface block at a sampled point.
    private int terrainColor(class_2248 block, int y) {
        // Groups are tested in order and the first match wins. Within a group, a named member can
        // pick its own colour. Any block in no group gets the default at the end.
        if (block == class_2246.field_10382 || block == class_2246.field_10295 || block == class_2246.field_10384
                || block == class_2246.field_10225) {
            return block == class_2246.field_10382 ? 0xFF2F6FB3 : 0xFF8FD5EF;
        }
        if (block == class_2246.field_10102 || block == class_2246.field_9979 || block == class_2246.field_10534) {
            return block == class_2246.field_10534 ? 0xFFC57746 : 0xFFDCCB86;
        }
        if (block == class_2246.field_10477 || block == class_2246.field_10491 || block == class_2246.field_27879) {
            return 0xFFE8F4F8;
        }
        if (block == class_2246.field_10431 || block == class_2246.field_10511 || block == class_2246.field_10037
                || block == class_2246.field_10306 || block == class_2246.field_10533 || block == class_2246.field_10010
                || block == class_2246.field_37545 || block == class_2246.field_42729) {
            return 0xFF6E4C28;
        }
        if (block == class_2246.field_10219 || block == class_2246.field_10479 || block == class_2246.field_10214
                || block == class_2246.field_10503 || block == class_2246.field_10539 || block == class_2246.field_9988
                || block == class_2246.field_10335 || block == class_2246.field_10098 || block == class_2246.field_10035
                || block == class_2246.field_37551 || block == class_2246.field_42731) {
            // Samples above y 100 in this group get the lighter shade.
            return y > 100 ? 0xFF6FA35A : 0xFF4F8F45;
        }
        if (block == class_2246.field_10566 || block == class_2246.field_10253 || block == class_2246.field_28685
                || block == class_2246.field_10520) {
            return block == class_2246.field_10520 ? 0xFF6D5530 : 0xFF8C6A3E;
        }
        if (block == class_2246.field_10340 || block == class_2246.field_10445 || block == class_2246.field_10115
                || block == class_2246.field_10255 || block == class_2246.field_28888 || block == class_2246.field_10474
                || block == class_2246.field_10508) {
            // Three members of this group have their own colours; the rest share the grey.
            if (block == class_2246.field_10474) {
                return 0xFF9A6F62;
            }
            if (block == class_2246.field_10508) {
                return 0xFFB8B8B0;
            }
            if (block == class_2246.field_28888) {
                return 0xFF55575E;
            }
            return 0xFF858585;
        }
        if (block == class_2246.field_10164) {
            return 0xFFFF6A1A;
        }
        return 0xFF9EB06C;
    }

    private int shadeTerrainColor(int color, int y, int eastY, int southY, int worldX, int worldZ) {
        // Being higher than the east or south neighbour brightens the colour. With y = 70, eastY =
        // 68 and southY = 71: 2 * 5 + (-1) * 3 = 7, clamped to ±18.
        int slopeShade = Math.max(-18, Math.min(18, (y - eastY) * 5 + (y - southY) * 3));
        // Brightens with height above 64 in steps of 4 blocks, clamped to -16..22. y = 70 gives 1,
        // and y = 200 gives 34, clamped to 22.
        int heightShade = Math.max(-16, Math.min(22, (y - 64) / 4));
        // The & 7 keeps only the low three bits, so wrapping in the multiplications does not
        // matter. The result depends only on the coordinates, so a column keeps the same value
        // every frame. After the - 3 the range is -3..4.
        int noise = ((worldX * 73428767) ^ (worldZ * 912931)) & 7;
        noise = noise - 3;
        // The three terms are summed and the total is added equally to every channel.
        return adjustColor(color, slopeShade + heightShade + noise);
    }

    private int adjustColor(int color, int amount) {
        // Each channel is shifted out, offset and clamped separately. 0xFF4F8F45 with +10 becomes
        // 0xFF59994F.
        int red = clamp(((color >> 16) & 255) + amount);
        int green = clamp(((color >> 8) & 255) + amount);
        int blue = clamp((color & 255) + amount);
        // The alpha is forced to 0xFF whatever the input alpha was, so shaded samples are always
        // opaque.
        return 0xFF000000 | (red << 16) | (green << 8) | blue;
    }

    private int clamp(int value) {
        // Keeps a channel within 0..255, so a large offset saturates the channel instead of
        // spilling into its neighbour.
        return Math.max(0, Math.min(255, value));
    }
}
