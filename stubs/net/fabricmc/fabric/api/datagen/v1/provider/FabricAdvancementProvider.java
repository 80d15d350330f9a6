// Stand-in of the host for building and testing todd; not the host's code.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_161;
import net.minecraft.class_184;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_7923;

public abstract class FabricAdvancementProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    protected final FabricDataOutput output;

    protected FabricAdvancementProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateAdvancement(Consumer<class_161> consumer);

    /** Stand-in: writes each advancement to <output>/data/<ns>/advancements/<path>.json; returns how many. */
    public int run() throws IOException {
        List<class_161> advancements = new ArrayList<>();
        generateAdvancement(advancements::add);
        for (class_161 advancement : advancements) {
            Path file = output.getOutputFolder().resolve("data").resolve(advancement.getId().getNamespace())
                    .resolve("advancements").resolve(advancement.getId().method_12832() + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(toJson(advancement)) + "\n", StandardCharsets.UTF_8);
        }
        return advancements.size();
    }

    /** Stand-in: the advancement's JSON form. */
    public static JsonObject toJson(class_161 advancement) {
        JsonObject json = new JsonObject();
        if (advancement.getParent() != null) json.addProperty("parent", advancement.getParent().getId().toString());
        if (advancement.hasDisplay()) {
            JsonObject display = new JsonObject();
            JsonObject icon = new JsonObject();
            icon.addProperty("item", String.valueOf(class_7923.field_41178.method_10221(advancement.getIcon().method_8389())));
            display.add("icon", icon);
            display.add("title", textJson(advancement.getTitle()));
            display.add("description", textJson(advancement.getDescription()));
            display.addProperty("frame", advancement.getFrame().getId());
            if (advancement.getBackground() != null) display.addProperty("background", advancement.getBackground().toString());
            display.addProperty("show_toast", advancement.shouldShowToast());
            display.addProperty("announce_to_chat", advancement.shouldAnnounceToChat());
            display.addProperty("hidden", advancement.isHidden());
            json.add("display", display);
        }
        JsonObject criteria = new JsonObject();
        for (Map.Entry<String, class_184> e : advancement.getCriteria().entrySet()) {
            JsonObject criterion = new JsonObject();
            criterion.addProperty("trigger", e.getValue().getTrigger().toString());
            criterion.add("conditions", e.getValue().toJson());
            criteria.add(e.getKey(), criterion);
        }
        // Only parent, display and criteria are written; Minecraft's advancement serializer also
        // writes requirements and rewards.
        json.add("criteria", criteria);
        return json;
    }

    /**
     * Only a translation key or the plain string is written, whereas Minecraft's text serializer
     * also writes style, translation arguments and sibling texts.
     */
    private static JsonObject textJson(class_2561 text) {
        JsonObject json = new JsonObject();
        if (text instanceof class_5250 mutable && mutable.getKey() != null) {
            json.addProperty("translate", mutable.getKey());
        } else {
            json.addProperty("text", text.getString());
        }
        return json;
    }
}
