// Stand-in for Fabric API: the data generator and its packs (Java: either lookup nullability fits)
package net.fabricmc.fabric.api.datagen.v1;

import java.util.concurrent.CompletableFuture;
import net.minecraft.*;

public class FabricDataGenerator {
    final FabricDataOutput out; final CompletableFuture<class_7225.class_7874> regs;
    public FabricDataGenerator(FabricDataOutput out, CompletableFuture<class_7225.class_7874> regs) { this.out = out; this.regs = regs; }
    public Pack createPack() { return new Pack(); }
    public class Pack {
        /**
         * Runs the provider at once, returning nothing; Fabric API returns it, running it later.
         */
        public void addProvider(Factory f) { f.create(out).method_10319(); }
        public void addProvider(RegistryDependentFactory f) { f.create(out, regs).method_10319(); }
        public interface Factory { class_2405 create(FabricDataOutput o); }
        public interface RegistryDependentFactory { class_2405 create(FabricDataOutput o, CompletableFuture<class_7225.class_7874> r); }
    }
}
