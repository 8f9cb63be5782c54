// Stand-in for Tapjoy's virtual good: its id and name.
package com.tapjoy;

class VirtualGood {
	private final String id, name;

	VirtualGood(String id, String name) {
		this.id = id;
		this.name = name;
	}

	String getId() {
		return id;
	}

	String getName() {
		return name;
	}
}
