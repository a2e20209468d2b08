// Stand-in for Forge (FML) 1.7.10, written for this mod.
package cpw.mods.fml.common.registry;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityRegistry {
	// Host record: entity class -> registered name.
	public static final Map<Class, String> entities = new LinkedHashMap<Class, String>();

	public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod,
			int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		// Only the name is kept here, while Forge also uses the id and the tracking settings.
		entities.put(entityClass, name);
	}

	public static boolean isRegistered(Class entityClass) {
		return entities.containsKey(entityClass);
	}

	// Host entry: the client copy Forge's spawn packet makes: the (World) constructor, same id,
	// position, rotation and motion, then the spawn data round trip.
	public static Entity makeClientCopy(Entity server, World client) {
		Entity copy;
		try {
			Constructor<? extends Entity> c = server.getClass().getDeclaredConstructor(World.class);
			c.setAccessible(true);
			copy = c.newInstance(client);
		} catch (Exception e) {
			throw new RuntimeException("No (World) constructor usable on " + server.getClass(), e);
		}
		copy.func_145769_d(server.func_145782_y());
		copy.func_70012_b(server.field_70165_t, server.field_70163_u, server.field_70161_v, server.field_70177_z, server.field_70125_A);
		copy.field_70159_w = server.field_70159_w;
		copy.field_70181_x = server.field_70181_x;
		copy.field_70179_y = server.field_70179_y;
		if (server instanceof IEntityAdditionalSpawnData) {
			ByteBuf buf = Unpooled.buffer();
			((IEntityAdditionalSpawnData) server).writeSpawnData(buf);
			((IEntityAdditionalSpawnData) copy).readSpawnData(buf);
		}
		return copy;
	}
}
