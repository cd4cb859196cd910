// Stand-in for Fabric API: the data generator and its packs (Java: the factories take either nullability of the lookup future)
package net.fabricmc.fabric.api.datagen.v1;

import java.util.concurrent.CompletableFuture;
import net.minecraft.*;

public final class FabricDataGenerator {
    final FabricDataOutput out; final CompletableFuture<class_7225.class_7874> regs;
    public FabricDataGenerator(FabricDataOutput out, CompletableFuture<class_7225.class_7874> regs) { this.out = out; this.regs = regs; }
    public Pack createPack() { return new Pack(); }
    public final class Pack {
        public <T extends class_2405> void addProvider(Factory<T> f) { f.create(out).method_10319(); }
        public <T extends class_2405> void addProvider(RegistryDependentFactory<T> f) { addProvider((Factory<T>) o -> f.create(o, regs)); }
        public interface Factory<T extends class_2405> { T create(FabricDataOutput o); }
        public interface RegistryDependentFactory<T extends class_2405> { T create(FabricDataOutput o, CompletableFuture<class_7225.class_7874> r); }
    }
}
