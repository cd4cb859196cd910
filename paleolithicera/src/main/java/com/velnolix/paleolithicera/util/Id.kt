/*
 * Builds a class_2960 in the Constants.MOD_ID namespace from a path.
 */
package com.velnolix.paleolithicera.util

import com.velnolix.paleolithicera.Constants
import net.minecraft.class_2960

fun id(path: String): class_2960 = class_2960.method_60655(Constants.MOD_ID, path)
