// Stand-in for a Minecraft server under Fabric Loader: loads the mod, reads a world, breaks one block.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.Scanner;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws Exception {
        // Only plain string entries are read; Fabric Loader also accepts object entries naming an
        // adapter and value.
        for (JsonElement entrypoint : new JsonParser().parse(new InputStreamReader(
                Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject()
                .getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        class_3218 world = new class_3218();
        Scanner in = new Scanner(System.in);
        while (in.hasNextInt()) {
            world.blocks.put(new class_2338(in.nextInt(), in.nextInt(), in.nextInt()), new class_2680(in.next()));
        }
        new class_3225(world, new class_3222(args.length > 3 && args[3].equals("sneak"), true)).method_14266(
                new class_2338(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2])));
        System.out.println(world.blocks.size() + " blocks left");
    }
}
