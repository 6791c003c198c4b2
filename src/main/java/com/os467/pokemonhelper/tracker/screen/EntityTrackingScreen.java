/*
 * Settings screen with a name field, a digits-only range field, a save button and a tracking
 * toggle, all backed by Config. Saving stores the names, accepts only ranges from 1 to 256, and
 * clears the tracker's per-name announcement state. Rendering draws the title, placeholder hints,
 * a range error and a live status line.
 */
package com.os467.pokemonhelper.tracker.screen;

import com.os467.pokemonhelper.tracker.EntityTracker;
import com.os467.pokemonhelper.tracker.config.Config;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class EntityTrackingScreen extends class_437 {
    private class_342 nameField;
    private class_342 rangeField;
    private class_4185 toggleButton;
    /**
     * Last accepted range text, used to restore the field after a rejected save.
     */
    private String lastValidRange = String.valueOf(Config.getSearchRange());
    private boolean isValidRange = true;

    public EntityTrackingScreen() {
        super(class_2561.method_43470("宝可梦追踪设置"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        int centerY = this.field_22790 / 2;

        // 名称输入框
        nameField = new class_342(this.field_22793, this.field_22789 / 2 - 100, centerY - 60, 200, 20, class_2561.method_43470("输入追踪宝可梦名称（英文）"));
        nameField.method_1880(128);
        nameField.method_1852(Config.getTrackedEntityName());
        this.method_37063(nameField);

        // 搜索范围输入框
        rangeField = new class_342(this.field_22793, this.field_22789 / 2 - 100, centerY - 30, 200, 20, class_2561.method_43470("搜索范围 (1-256)"));
        rangeField.method_1852(String.valueOf(Config.getSearchRange()));
        // Three characters plus the digits-only filter allow empty text or 0 to 999; saveSettings
        // enforces the 1-256 range.
        rangeField.method_1880(3);
        rangeField.method_1890(text -> text.matches("[0-9]*"));
        this.method_37063(rangeField);

        // 保存按钮
        this.method_37063(class_4185.method_46430(class_2561.method_43470("保存设置"), button -> saveSettings())
                .method_46433(this.field_22789 / 2 - 100, centerY)
                .method_46437(90, 20)
                .method_46431());

        // 开关按钮
        toggleButton = class_4185.method_46430(getToggleButtonText(), button -> toggleTracking())
                .method_46433(this.field_22789 / 2 + 10, centerY)
                .method_46437(90, 20)
                .method_46431();
        this.method_37063(toggleButton);
    }

    private void saveSettings() {
        // Names are stored even when the range is then rejected.
        Config.setTrackedEntityName(nameField.method_1882());
        try {
            int range = Integer.parseInt(rangeField.method_1882());
            // Out-of-range values go through the same rejection path as unparsable text. Example:
            // 300 parses but is over 256, so the field reverts to lastValidRange, and empty text
            // fails parseInt the same way.
            if (range < 1 || range > 256) {
                throw new NumberFormatException();
            }
            Config.setSearchRange(range);
            lastValidRange = rangeField.method_1882();
            isValidRange = true;
        } catch (NumberFormatException e) {
            isValidRange = false;
            rangeField.method_1852(lastValidRange);
        }
        // Clears announcement state for the names just saved, so they are announced again on their
        // next sighting.
        EntityTracker.resetLastCheck(Config.getTrackedEntityNames());
        // Stays open after a rejected range, so the error and the restored range are seen.
        if (isValidRange) {
            this.method_25419();
        }
    }

    private void toggleTracking() {
        Config.setTrackingEnabled(!Config.isTrackingEnabled());
        // The label is fixed when the button is built, so it is refreshed after each toggle.
        toggleButton.method_25355(getToggleButtonText());
    }

    private class_2561 getToggleButtonText() {
        // Section-sign color codes: red for the disable label, green for the enable label.
        return class_2561.method_43470(Config.isTrackingEnabled() ? "§c禁用追踪" : "§a启用追踪");
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // 背景处理
        this.method_52752(context);
        // Background first, then the widgets via super, then the text below is drawn on top.
        super.method_25394(context, mouseX, mouseY, delta);

        // 标题
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, this.field_22790 / 2 - 90, 0xFFFFFF);

        // 输入框提示
        if (nameField.method_1882().isEmpty()) {
            // Hints appear only while a field is empty; the range hint shows DEFAULT_RANGE, not
            // the current range.
            context.method_25303(this.field_22793, "输入宝可梦名称,多个目标用英文逗号隔开", this.field_22789 / 2 - 95, this.field_22790 / 2 - 55, 0x808080);
        }
        if (rangeField.method_1882().isEmpty()) {
            context.method_25303(this.field_22793, "默认范围: " + Config.DEFAULT_RANGE, this.field_22789 / 2 - 95, this.field_22790 / 2 - 25, 0x808080);
        }

        // 错误提示
        if (!isValidRange) {
            // Shown until a later save succeeds, which also closes the screen.
            context.method_25300(this.field_22793, "§c请输入1-256之间的整数！", this.field_22789 / 2, this.field_22790 / 2 + 30, 0xFF0000);
        }

        // 状态显示
        String status = String.format("当前状态: %s (范围: %d)",
                Config.isTrackingEnabled() ? "§a启用" : "§c禁用",
                Config.getSearchRange());
        // Reads Config every frame, so a toggle or save shows at once.
        context.method_27534(this.field_22793, class_2561.method_43470(status), this.field_22789 / 2, this.field_22790 / 2 + 50, 0xFFFFFF);
    }
}
