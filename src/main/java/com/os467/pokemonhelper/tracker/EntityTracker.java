/*
 * Scans the client world at most once per second for Cobblemon entities near the player. It
 * matches their species against the comma-separated tracked names from Config and against a
 * rare-species list loaded when the class loads. checkEntities reads each entity's NBT as text and
 * extracts the species with getSpecies. For a match it draws a particle line from the player to
 * the entity, and it plays a sound and posts chat lines. Static state keeps announcements from
 * repeating: lastCheckMap per tracked name, hasRareChecked for the rare chat message, and
 * markedEntities for ids of entities flagged as rare. resetLastCheck lets the settings screen
 * clear the per-name state after a save.
 */
package com.os467.pokemonhelper.tracker;

import com.os467.pokemonhelper.tracker.config.Config;
import com.os467.pokemonhelper.translation.PokemonNameTranslation;
import com.os467.pokemonhelper.translation.ToCNTranslation;
import com.os467.pokemonhelper.utils.MsgSender;
import com.os467.pokemonhelper.utils.SetReader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1109;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_638;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntityTracker {
    private static final ToCNTranslation pokemonNameTranslation = new PokemonNameTranslation();
    public static final String MOD_ID = "pokemonshinychecker-mod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Keyed by lowercase English tracked name; true means the name was already announced, and the
     * entry is removed once a scan no longer hits it, so the next sighting is announced again.
     */
    private static Map<String,Boolean> lastCheckMap = new HashMap<>();
    /**
     * Ids of entities flagged as rare; each scan prunes ids the world no longer resolves.
     */
    private static final Set<Integer> markedEntities = new HashSet<>();
    /**
     * True once the rare chat message has been sent, so MsgSender fires once per run of scans that
     * find a rare; the first scan that finds none resets it.
     */
    private static boolean hasRareChecked = false;
    /**
     * Starts at zero, so the first call always passes the interval check.
     */
    private static long lastCheckTime = 0;
    private static final long CHECK_INTERVAL = 1000;
    private static HashSet<String> rareSet = new HashSet<>();
    static{
        HashSet<String> en=SetReader.loadSet("rarepokemon");
        // Lowercased with Locale.ROOT so isRare can compare against the lowercased species without
        // locale-dependent case rules.
        Set<String> enL=en.stream()
                .map(i->i.toLowerCase(Locale.ROOT))
                .collect(Collectors.toSet());
        rareSet.addAll(enL);
    }
    @Environment(EnvType.CLIENT)
    public static void checkEntities() {
        if (!Config.isTrackingEnabled()) return;
        // 控制检测频率
        long currentTime = System.currentTimeMillis();
        // Called every client tick, this gate lets a scan run at most once per 1000 ms; the time
        // is recorded before scanning, so a scan that throws still waits a full interval.
        if (currentTime - lastCheckTime < CHECK_INTERVAL) return;
        lastCheckTime = currentTime;

        try {
            class_310 client = class_310.method_1551();
            if (client.field_1687 == null || client.field_1724 == null) return;

            class_638 world = client.field_1687;
            markedEntities.removeIf(id -> world.method_8469(id) == null);
            // 遍历实体
            Iterable<class_1297> entities = world.method_18112();
            String[] trackedEntityNames = Config.getTrackedEntityNames();
            // Splitting an empty config string returns one empty element, so both the empty-array
            // case and the empty-first-entry case become a single-space placeholder, and hitFlag
            // keeps the same length as the name array.
            if (trackedEntityNames.length == 0 || trackedEntityNames[0].isEmpty()) {
                trackedEntityNames = new String[]{" "};
            }
            boolean hasRare = false;
            String rareName = "";
            boolean hasTarget = false;
            int minRangeGap = Integer.MAX_VALUE;
            boolean[] hitFlag = new boolean[trackedEntityNames.length];
            for (class_1297 entity : entities) {
                // Entities beyond the configured range lose any rare mark and are skipped.
                if (entity.method_5739(client.field_1724) > Config.getSearchRange()) {
                    removeMarkers(entity);
                    continue;
                }
                double rangeGap = Math.abs(entity.method_5739(client.field_1724) - Config.getSearchRange());
                if (rangeGap < minRangeGap) {
                    minRangeGap = (int) rangeGap;
                }
                class_2487 nbt = new class_2487();
                entity.method_5647(nbt);
                // Only entities whose NBT text mentions cobblemon are kept, and any with an owner,
                // a player original trainer or a battle id are skipped; all four checks are
                // substring matches on the serialized NBT.
                if(!nbt.toString().contains("cobblemon") || nbt.toString().contains("Owner:") || nbt.toString().contains("PokemonOriginalTrainerType:\"PLAYER\"") || nbt.toString().contains("BattleId:")) continue;
                System.out.println(nbt);
                // Lowercased so comparisons with tracked names and rareSet ignore case.
                String nowPokeName= getSpecies(nbt).toLowerCase(Locale.ROOT);
                System.out.println(nowPokeName);
                for (int i = 0; i < trackedEntityNames.length; i++) {
                    // Each tracked name is overwritten with its English translation, so the later
                    // lastCheckMap keys and target messages use the translated form.
                    trackedEntityNames[i] = PokemonNameTranslation.translateToEnglish(trackedEntityNames[i]);
                    // A hit is recorded per name index for the announcement pass after the loop.
                    if (trackedEntityNames[i].toLowerCase(Locale.ROOT).equals(nowPokeName)) {
                        hitFlag[i]=true;
                        hasTarget = true;
                        spawnDirectionalBeam(client.field_1724, entity, world);
                    }else{
                        removeMarkers(entity);
                    }
                }
                // A rare species gets a beam, a sound and a chat line on every scan while in
                // range; only the MsgSender message below is limited to once.
                if (isRare(nowPokeName)) {
                    if (!markedEntities.contains(entity.method_5628())) {
                        markedEntities.add(entity.method_5628());
                    }
                    spawnDirectionalBeam(client.field_1724, entity, world);
                    playDetectionSound(client);
                    client.field_1724.method_7353(class_2561.method_43470("【检测到稀有宝可梦】 " + pokemonNameTranslation.translateToChinese(nowPokeName)).method_27692(class_124.field_1060), false);
                    hasRare = true;
                    // With several rare entities in range, the last one scanned names the message.
                    rareName = pokemonNameTranslation.translateToChinese(nowPokeName);
                } else {
                    removeMarkers(entity);
                }
            }
            if (hasRare) {
                if (!hasRareChecked) {
                    MsgSender.sendChatMessage(client, "出货啦！ 【" + rareName + "】");
                    hasRareChecked = true;
                }
            } else {
                hasRareChecked = false;
            }
            // Each name is announced only when it goes from unseen to seen, and names not hit this
            // scan have their entry cleared. Example: with names pikachu,eevee and only pikachu in
            // range, pikachu is announced once and stays true, while eevee's entry is removed.
            if (hasTarget) {
                for (int i = 0; i < hitFlag.length; i++) {
                    if (hitFlag[i]) {
                        Boolean lastCheck = lastCheckMap.get(trackedEntityNames[i].toLowerCase(Locale.ROOT));
                        if (lastCheck == null || !lastCheck) {
                            lastCheckMap.put(trackedEntityNames[i].toLowerCase(Locale.ROOT), true);
                            playDetectionSound(client);
                            client.field_1724.method_7353(class_2561.method_43470("【检测到目标宝可梦】 " + pokemonNameTranslation.translateToChinese(trackedEntityNames[i])).method_27692(class_124.field_1060), false);
                        }
                    }else{
                        lastCheckMap.remove(trackedEntityNames[i].toLowerCase(Locale.ROOT));
                    }
                }
            }else{
                // A scan with no hit at all clears the entries for every current tracked name.
                if (lastCheckMap.size() != 0) {
                    resetLastCheck(trackedEntityNames);
                }
            }
        } catch (Exception e) {
            // Any failure during a scan is logged and that scan is dropped; the next attempt comes
            // after the interval.
            LOGGER.error(e.getMessage() + e.getLocalizedMessage());
        }
    }


    /**
     * Exact match against the lowercased rare list, so the argument must already be lowercase.
     */
    private static boolean isRare(String pokeName) {
        return rareSet.contains(pokeName);
    }

    // 定向粒子光束效果
    @Environment(EnvType.CLIENT)
    private static void spawnDirectionalBeam(class_1297 player, class_1297 entity, class_638 world) {
        // 起点：玩家胸口位置
        class_243 playerPos = player.method_19538().method_1031(0, player.method_17682() * 0.5, 0);
        // 终点：目标宝可梦位置
        class_243 targetPos = entity.method_19538().method_1031(0, entity.method_17682() / 2f, 0);
        // 计算方向向量（标准化）
        class_243 direction = targetPos.method_1020(playerPos).method_1029();
        // Example: a 10-block gap gives 50 particles and a step of 0.2, and the loop draws 51
        // points because it includes both ends.
        double beamLength = playerPos.method_1022(targetPos);
        // 动态粒子密度（每格5个粒子）
        int particleCount = (int) (beamLength * 5);
        double step = beamLength / particleCount;

        for (int i = 0; i <= particleCount; i++) {
            class_243 point = playerPos.method_1019(direction.method_1021(step * i));
            world.method_8406(class_2398.field_29644,
                    point.field_1352, point.field_1351, point.field_1350,
                    0.0, 0.0, 0.0);// 速度向量

        }
    }

    // 音效播放方法
    @Environment(EnvType.CLIENT)
    private static void playDetectionSound(class_310 client) {
        // Plays class_3417.field_14627 with both float arguments at 1.0 on every call, so a rare
        // sighting repeats the sound on each scan.
        client.method_1483().method_4873(
                class_1109.method_4757(class_3417.field_14627,
                        1.0f, 1.0f));
    }

    // 垂直光柱效果
    @Deprecated
    @Environment(EnvType.CLIENT)
    private static void spawnBeamMarker(class_1297 entity, class_638 world) {
        // The column starts at the top of the entity and runs 20 blocks up in 0.5 steps, which
        // gives 40 particles with a slight upward velocity.
        double centerX = entity.method_23317();
        double centerZ = entity.method_23321();
        double startY = entity.method_23318() + entity.method_17682();
        double endY = startY + 20; // 向上延伸20格

        // 创建垂直线条效果
        for (double y = startY; y < endY; y += 0.5) {
            world.method_8406(class_2398.field_29644,
                    centerX, y, centerZ,
                    0, 0.02, 0); // 微小上升速度
        }

    }

    @Environment(EnvType.CLIENT)
    private static void removeMarkers(class_1297 entity) {
        // Drops the entity id from the rare marks; an entity that is not marked is left as is.
        if (markedEntities.contains(entity.method_5628())) {
            markedEntities.remove(entity.method_5628());
        }
    }
    /**
     * Reads the species by text search in the serialized NBT. It skips the 19 characters of
     * Species:"cobblemon: and cuts at the next quote-comma, so Species:"cobblemon:pikachu", yields
     * pikachu. A missing terminator makes substring throw, and the method then returns an empty
     * string.
     */
    private static String getSpecies(class_2487 nbt) {
        String s = nbt.toString();
        try {
            // 解析失败时返回空字符串
            s = s.substring(s.indexOf("Species:\"cobblemon:") + 19);
            s = s.substring(0, s.indexOf("\","));
            return s;
        }
        catch(Exception e) {
            return "";
        }
    }
    /**
     * Builds keys with the same translation and lowercasing as checkEntities, so they line up;
     * names not in the array keep their entries.
     */
    public static void resetLastCheck(String [] trackedEntityNames) {
        for (String trackedEntityName : trackedEntityNames) {
            lastCheckMap.remove(PokemonNameTranslation.translateToEnglish(trackedEntityName).toLowerCase(Locale.ROOT));
        }
    }
    /**
     * Returns the text between UUID:[I; (8 characters skipped) and the next ]}, which is the
     * comma-separated integers of the UUID array without brackets.
     */
    private static String getUUID(class_2487 nbt) {
        String s = nbt.toString();
        s = s.substring(s.indexOf("UUID:[I;") + 8);
        return s.substring(0, s.indexOf("]}"));
    }
}
