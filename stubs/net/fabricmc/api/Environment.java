// Stand-in for Fabric Loader's side marker; the stand-in host runs the client side only.
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
