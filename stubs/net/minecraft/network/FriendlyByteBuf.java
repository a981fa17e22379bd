// Stand-in for Minecraft 1.20.1's FriendlyByteBuf (host game): real bytes, read back in the order
// written; an item stack goes as its registry id, count and damage.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private final ByteBuffer bytes;

    public FriendlyByteBuf() {
        this(ByteBuffer.allocate(1 << 16));
    }

    private FriendlyByteBuf(ByteBuffer bytes) {
        this.bytes = bytes;
    }

    /** What the other side receives: the bytes written so far, read from the start. */
    public FriendlyByteBuf received() {
        return new FriendlyByteBuf(ByteBuffer.wrap(Arrays.copyOf(bytes.array(), bytes.position())));
    }

    public FriendlyByteBuf writeInt(int value) {
        bytes.putInt(value);
        return this;
    }

    public int readInt() {
        return bytes.getInt();
    }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        return writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z());
    }

    public BlockPos m_130135_() {
        return new BlockPos(readInt(), readInt(), readInt());
    }

    public FriendlyByteBuf m_130070_(String text) {
        byte[] utf = text.getBytes(StandardCharsets.UTF_8);
        writeInt(utf.length);
        bytes.put(utf);
        return this;
    }

    public String m_130277_() {
        byte[] utf = new byte[readInt()];
        bytes.get(utf);
        return new String(utf, StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf m_130055_(ItemStack stack) {
        return m_130070_(stack.m_41720_().toString()).writeInt(stack.m_41613_()).writeInt(stack.m_41773_());
    }

    public ItemStack m_130267_() {
        ItemStack stack = new ItemStack(Registry.of(Registries.f_256913_).get(new ResourceLocation(m_130277_())), readInt());
        int damage = readInt();
        if (damage > 0) stack.m_41721_(damage);
        return stack;
    }
}
