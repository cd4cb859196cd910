/*
 * Defines a two-part bed block. The player places the foot, and the head is added one step along
 * the facing direction. Both halves share the facing, PART and OCCUPIED properties. On the server,
 * interaction is always handled on the head: a foot hands the call to its head. If isBedWorking is
 * false, both halves are removed and an explosion follows. If the bed is occupied, the block tries
 * to wake a sleeping villager; otherwise the player tries to sleep. Neighbour updates keep the
 * halves paired, only the foot drops an item, and each position gets a CrudeBedBlockEntity.
 */
package com.velnolix.paleolithicera.block

import com.mojang.serialization.MapCodec
import com.velnolix.paleolithicera.entity.CrudeBedBlockEntity
import net.minecraft.class_10
import net.minecraft.class_10225
import net.minecraft.class_1269
import net.minecraft.class_1297
import net.minecraft.class_1309
import net.minecraft.class_156
import net.minecraft.class_1646
import net.minecraft.class_1657
import net.minecraft.class_1750
import net.minecraft.class_1799
import net.minecraft.class_1922
import net.minecraft.class_1937
import net.minecraft.class_2244
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_238
import net.minecraft.class_2383
import net.minecraft.class_2561
import net.minecraft.class_2586
import net.minecraft.class_259
import net.minecraft.class_265
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2741
import net.minecraft.class_2742
import net.minecraft.class_2746
import net.minecraft.class_2754
import net.minecraft.class_2343
import net.minecraft.class_3726
import net.minecraft.class_3965
import net.minecraft.class_4538
import net.minecraft.class_4970
import net.minecraft.class_5819
import net.minecraft.class_8567

/**
 * Implements class_2343 so that method_10123 below can supply a CrudeBedBlockEntity for each
 * placed half.
 */
class CrudeBedBlock(settings: class_4970.class_2251) : class_2383(settings), class_2343 {
    /* ======= Custom sleep logic ======= */

    override fun method_55766(
        state: class_2680,
        world: class_1937,
        pos: class_2338,
        player: class_1657,
        hit: class_3965
    ): class_1269 {
        // When world.field_9236 is set, the call returns field_52422 before any removal, explosion
        // or sleep attempt, so those steps run only on the other side.
        if (world.field_9236) return class_1269.field_52422

        // A non-head half steps one block along its facing to find its head and re-enters with
        // that state and position, so every later check runs on the head. If no block of this type
        // is there, it returns field_21466. For example, a foot at x=0 facing east forwards to
        // x=1.
        if (state.method_11654(PART) != class_2742.field_12560) {
            val headPos = pos.method_10093(state.method_11654(field_11177))
            val headState = world.method_8320(headPos)
            if (!headState.method_27852(this)) return class_1269.field_21466
            return method_55766(headState, world, headPos, player, hit)
        }

        if (!isBedWorking(world)) {
            world.method_8650(pos, false)
            // The head's facing points away from the foot, so reversing it with method_10153 leads
            // back to the foot; despite its name, headPos here is the foot position.
            val headPos = pos.method_10093(state.method_11654(field_11177).method_10153())
            if (world.method_8320(headPos).method_27852(this)) {
                world.method_8650(headPos, false)
            }

            // The explosion is centred on pos.method_46558 with power 5.0 and the true flag, and
            // happens after both halves are already removed.
            val explosionPos = pos.method_46558()
            world.method_46407(
                null,
                world.method_48963().method_48808(explosionPos),
                null,
                explosionPos,
                5.0f,
                true,
                class_1937.class_7867.field_40889
            )
            return class_1269.field_52422
        }

        // An occupied bed first tries wakeVillager. The player sees the occupied message only when
        // no sleeping villager was found at this position.
        if (state.method_11654(OCCUPIED)) {
            if (!wakeVillager(world, pos)) player.method_7353(
                class_2561.method_43471("block.minecraft.bed.occupied"),
                true
            )
            return class_1269.field_52422
        }

        // method_7269 returns an either, and only its left side, a failure reason, is handled. A
        // message is sent only when that reason yields non-null text.
        player.method_7269(pos).ifLeft { sleepFailureReason ->
            if (sleepFailureReason?.method_19206() != null) {
                player.method_7353(sleepFailureReason.method_19206(), true)
            }
        }

        return class_1269.field_52422
    }

    /**
     * Searches the one-block box at pos for class_1646 entities whose method_6113 is true and
     * calls method_18400 on the first match only. It returns whether a match existed, which
     * decides whether the occupied message is shown.
     */
    private fun wakeVillager(world: class_1937, pos: class_2338): Boolean {
        val list = world.method_8390(
            class_1646::class.java,
            class_238(pos)
        ) { it.method_6113() }
        if (list.isEmpty()) return false
        list[0].method_18400()
        return true
    }

    override fun method_9554(world: class_1937, state: class_2680, pos: class_2338, entity: class_1297, fallDistance: Double) {
        // Only half of the fall distance counts on this bed
        super.method_9554(world, state, pos, entity, fallDistance * 0.5)
    }

    companion object {
        val PART: class_2754<class_2742> = class_2741.field_12483
        val OCCUPIED: class_2746 = class_2741.field_12528
        /**
         * Built from the constructor reference so that method_53969 can return it.
         */
        val CODEC: MapCodec<CrudeBedBlock> = method_54094(::CrudeBedBlock)
        /**
         * Keyed by direction; method_9530 looks it up with the reverse of the direction toward the
         * other half.
         */
        val SHAPES_BY_DIRECTION: Map<class_2350, class_265> = class_156.method_656 {
            class_259.method_66501(
                method_66404(16.0, 0.0, 3.0)
            )
        }

        /**
         * For a head this returns the reverse of the facing, and for a foot the facing itself.
         * That is the direction toward the other half, the same result
         * getDirectionTowardsOtherPart gives.
         */
        fun getOppositePartDirection(state: class_2680): class_2350 {
            val direction = state.method_11654(field_11177)
            return if (state.method_11654(PART) == class_2742.field_12560) direction.method_10153() else direction
        }

        /**
         * Reads comp_648 from the world's method_8597 value; when this is false, interacting with
         * the bed makes it explode.
         */
        fun isBedWorking(world: class_1937): Boolean {
            return world.method_8597().comp_648()
        }
    }

    init {
        // The default state is an unoccupied foot, and method_9605 returns it with only the facing
        // added.
        method_9590(field_10647.method_11664().method_11657(PART, class_2742.field_12557).method_11657(OCCUPIED, false))
    }

    /**
     * Reads whichever block is at pos in the given world rather than this instance's state. It
     * returns null for any other block.
     */
    fun getDirection(world: class_1922, pos: class_2338): class_2350? {
        val blockState = world.method_8320(pos)
        return if (blockState.method_26204() is CrudeBedBlock) {
            blockState.method_11654(field_11177)
        } else {
            null
        }
    }

    override fun method_53969(): MapCodec<out class_2383>? = CODEC

    /* ======= Boilerplate ======= */

    protected override fun method_9559(
        state: class_2680,
        world: class_4538,
        tickView: class_10225,
        pos: class_2338,
        direction: class_2350,
        neighborPos: class_2338,
        neighborState: class_2680,
        random: class_5819
    ): class_2680 {
        val part = state.method_11654(PART)
        val facing = state.method_11654(field_11177)

        // Only updates from the side of the paired half matter here. If that neighbour is this
        // block with the other PART, this half copies its OCCUPIED flag so both halves agree.
        // Otherwise this half becomes the field_10124 default state. Updates from every other side
        // go to the superclass.
        if (direction == getDirectionTowardsOtherPart(part, facing)) {
            val newState: class_2680 = if (neighborState.method_27852(this) && neighborState.method_11654(PART) != state.method_11654(PART)
            ) state.method_11657(OCCUPIED, neighborState.method_11654(OCCUPIED))
            else class_2246.field_10124.method_9564()

            return newState
        } else {
            return super.method_9559(
                state,
                world,
                tickView,
                pos,
                direction,
                neighborPos,
                neighborState,
                random
            )
        }
    }

    /**
     * A foot looks along its facing to reach its head; a head looks against its facing.
     */
    private fun getDirectionTowardsOtherPart(part: class_2742, direction: class_2350): class_2350 {
        return if (part == class_2742.field_12557) direction else direction.method_10153()
    }

    override fun method_9605(ctx: class_1750): class_2680? {
        val direction = ctx.method_8042()
        val blockPos = ctx.method_8037()
        val headPos = blockPos.method_10093(direction)
        val world = ctx.method_8045()
        // The head needs a replaceable spot inside the world border
        return if (world.method_8320(headPos).method_26166(ctx) && world.method_8621().method_11952(headPos))
            // Returning null cancels the placement, so a foot is never placed without room for its
            // head.
            method_9564().method_11657(field_11177, direction)
        else null
    }

    /**
     * Places the head part of the bed next to the placed foot.
     *
     * Sets the head state at the position the foot is facing and updates the neighbors.
     */
    override fun method_9567(
        world: class_1937,
        pos: class_2338,
        state: class_2680,
        placer: class_1309?,
        itemStack: class_1799
    ) {
        super.method_9567(world, pos, state, placer, itemStack)
        if (!world.field_9236) {
            val blockPos = pos.method_10093(state.method_11654(field_11177))
            // The head is the foot's state with class_2244.field_9967 set to the head value, so
            // facing and OCCUPIED carry over. It is written with flag field_31036 before the
            // neighbours are notified.
            world.method_8652(blockPos, state.method_11657(class_2244.field_9967, class_2742.field_12560), class_2248.field_31036)
            world.method_8408(pos, class_2246.field_10124)
            state.method_30101(world, pos, class_2248.field_31036)
        }
    }

    protected override fun method_9516(state: class_2680?, type: class_10?): Boolean {
        // Returns false for every state and type argument.
        return false
    }

    protected override fun method_9560(
        state: class_2680,
        builder: class_8567.class_8568
    ): List<class_1799> {
        // Only the foot drops an item, a single stack of this block, so breaking both halves
        // yields exactly one bed.
        return if (state.method_11654(PART) == class_2742.field_12557)
            listOf(class_1799(this@CrudeBedBlock))
        else emptyList()
    }

    /**
     * Calculates the shape.   Currently returns a fixed size box.
     *
     * @param state         block state to perform logic on
     * @param world         world view
     * @param pos           position of the block within the world
     * @param context       Entity context / position
     *
     * @return a [class_265] of the direction of this block
     */
    protected override fun method_9530(
        state: class_2680, world: class_1922,
        pos: class_2338,
        context: class_3726,
    ): class_265? {
        // For either half, this looks up the shape under the reverse of the direction toward the
        // other half.
        return SHAPES_BY_DIRECTION[getOppositePartDirection(state).method_10153()]
    }

    override fun method_9576(
        world: class_1937,
        pos: class_2338,
        state: class_2680,
        player: class_1657
    ): class_2680? {
        // Only on the server, and when player.method_66324 is true, breaking the foot first clears
        // a matching head with flags 35. It then raises world event 2001 with the head's state id
        // before the superclass handles the foot.
        if (!world.field_9236 && player.method_66324()) {
            val bedPart = state.method_11654(PART)
            if (bedPart == class_2742.field_12557) {
                val blockPos = pos.method_10093(
                    getDirectionTowardsOtherPart(
                        bedPart,
                        state.method_11654(field_11177)
                    )
                )
                val blockState = world.method_8320(blockPos)
                if (blockState.method_27852(this) && blockState.method_11654(PART) == class_2742.field_12560) {
                    // Remove the head without drops and show its break effects
                    world.method_8652(blockPos, class_2246.field_10124.method_9564(), 35)
                    world.method_8444(player, 2001, blockPos, method_9507(blockState))
                }
            }
        }

        return super.method_9576(world, pos, state, player)
    }

    protected override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        // Registers facing, PART and OCCUPIED, the three properties that the methods above read
        // and set.
        builder.method_11667(field_11177, PART, OCCUPIED)
    }

    override fun method_10123(pos: class_2338, state: class_2680): class_2586 {
        // Creates a new CrudeBedBlockEntity for each position and state, whether it is a head or a
        // foot.
        return CrudeBedBlockEntity(pos, state)
    }
}
