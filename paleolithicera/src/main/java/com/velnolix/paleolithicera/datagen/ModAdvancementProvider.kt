/*
 * Hands the superclass its output target, the registry lookup future and a one-element list
 * holding PaleolithicEraAdvancementTab, which is the only advancement source it gets.
 */
package com.velnolix.paleolithicera.datagen

import com.velnolix.paleolithicera.datagen.advancement.PaleolithicEraAdvancementTab
import java.util.concurrent.CompletableFuture
import net.minecraft.class_2409
import net.minecraft.class_7225
import net.minecraft.class_7784

class ModAdvancementProvider(
    output: class_7784,
    registriesFuture: CompletableFuture<class_7225.class_7874>,
) : class_2409 (output, registriesFuture, listOf(
    PaleolithicEraAdvancementTab
))
