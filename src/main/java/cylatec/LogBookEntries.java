/*
 * Holds the logbook's entry tree in static nested maps and flattens it into dotted entry names.
 * init fills map with top-level groups, each holding categories whose keys lead to resource paths,
 * then posts LogBookInitEvent with the finished tree; getEntries walks the same tree depth-first.
 * MC3DataPlayer.getEntry descends this map using the same dotted names, so init must run before
 * either of them is used.
 */
package cylatec;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cylatec.api.event.LogBookInitEvent;

import net.minecraftforge.common.MinecraftForge;

public class LogBookEntries {
	/**
	 * Main.txt is kept outside map, so getEntries never lists it.
	 */
	public static final String main = "Main.txt";
	/**
	 * Values are either a nested map (a group or a category) or a String path; insertion order is
	 * the order getEntries returns names in.
	 */
	public static LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();

	/**
	 * Each call puts fresh maps under the same two group keys, replacing the earlier ones, and
	 * posts the event again.
	 */
	public static void init(){
		LinkedHashMap<String, Object> group = new LinkedHashMap<String, Object>();
		map.put("inventory", group);
		LinkedHashMap<String, Object> last = new LinkedHashMap<String, Object>();
		group.put("suits", last);
		// Leaf paths repeat the group and category keys, so the name inventory.suits.power leads
		// to inventory/suits/PowerSuit.txt.
		last.put("power", "inventory/suits/PowerSuit.txt");
		last.put("varia", "inventory/suits/VariaSuit.txt");
		last.put("gravity", "inventory/suits/GravitySuit.txt");
		last.put("phazon", "inventory/suits/PhazonSuit.txt");
		last.put("dark", "inventory/suits/DarkSuit.txt");
		last.put("light", "inventory/suits/LightSuit.txt");
		last.put("ped", "inventory/suits/PEDSuit.txt");
		last.put("hazard", "inventory/suits/HazardSuit.txt");
		last.put("energytank", "inventory/suits/EnergyTank.txt");
		// The previous map is already held by group, so pointing last at a new map is enough.
		// Clearing it instead would also empty the category just filled.
		last = new LinkedHashMap<String, Object>();
		group.put("beams", last);
		last.put("power", "inventory/beams/PowerBeam.txt");
		last.put("charge", "inventory/beams/ChargeBeam.txt");
		last.put("wave", "inventory/beams/WaveBeam.txt");
		last.put("ice", "inventory/beams/IceBeam.txt");
		last.put("plasma", "inventory/beams/PlasmaBeam.txt");
		last.put("dark", "inventory/beams/DarkBeam.txt");
		last.put("light", "inventory/beams/LightBeam.txt");
		last.put("annihilator", "inventory/beams/AnnihilatorBeam.txt");
		last.put("plasmamp3", "inventory/beams/PlasmaBeamMP3.txt");
		last.put("nova", "inventory/beams/NovaBeam.txt");
		last.put("hyperphazon", "inventory/beams/HyperBeamPhazon.txt");
		last.put("hyperped", "inventory/beams/HyperBeamPED.txt");
		last = new LinkedHashMap<String, Object>();
		group.put("upgrades", last);
		last.put("missile", "inventory/upgrades/Missile.txt");
		last.put("icemissile", "inventory/upgrades/IceMissile.txt");
		last.put("nightvisor", "inventory/upgrades/NightVisor.txt");
		last.put("thermalvisor", "inventory/upgrades/ThermalVisor.txt");
		last.put("xrayvisor", "inventory/upgrades/XRayVisor.txt");
		last.put("darkvisor", "inventory/upgrades/DarkVisor.txt");
		last.put("echovisor", "inventory/upgrades/EchoVisor.txt");
		last.put("commandvisor", "inventory/upgrades/CommandVisor.txt");
		last.put("speedbooster", "inventory/upgrades/SpeedBooster.txt");
		last.put("highjump", "inventory/upgrades/HighJump.txt");
		last.put("spacejump", "inventory/upgrades/SpaceJump.txt");
		last.put("missileexpansion", "inventory/upgrades/MissileExpansion.txt");
		last.put("screwattack", "inventory/upgrades/ScrewAttack.txt");
		last = new LinkedHashMap<String, Object>();
		group.put("chargecombos", last);
		last.put("supermissile", "inventory/chargecombos/SuperMissile.txt");
		last.put("wavebuster", "inventory/chargecombos/Wavebuster.txt");
		last.put("icespreader", "inventory/chargecombos/IceSpreader.txt");
		last.put("flamethrower", "inventory/chargecombos/Flamethrower.txt");
		last.put("darkburst", "inventory/chargecombos/DarkBurst.txt");
		last.put("sunburst", "inventory/chargecombos/SunBurst.txt");
		last.put("sonicboom", "inventory/chargecombos/SonicBoom.txt");
		last = new LinkedHashMap<String, Object>();
		group.put("morphball", last);
		last.put("morphball", "inventory/morphball/MorphBall.txt");
		last.put("bomb", "inventory/morphball/Bombs.txt");
		last.put("springball", "inventory/morphball/Springball.txt");
		last.put("powerbomb", "inventory/morphball/PowerBombs.txt");
		last.put("powerbombexpansion", "inventory/morphball/PowerBombExpansion.txt");
		last = new LinkedHashMap<String, Object>();
		group.put("hypermode", last);
		last.put("hypermissile", "inventory/hypermode/HyperMissile.txt");
		last = new LinkedHashMap<String, Object>();
		group.put("gf", last);
		last.put("rifle", "inventory/gf/Rifle.txt");
		// group now switches to the second top-level group; "inventory" keeps its own reference in
		// map.
		group = new LinkedHashMap<String, Object>();
		map.put("research", group);
		last = new LinkedHashMap<String, Object>();
		group.put("vehicles", last);
		last.put("gunship", "research/vehicles/GunShip.txt");
		// Posted only after both built-in groups are complete, so handlers are given the full tree
		// in map.
		MinecraftForge.EVENT_BUS.post(new LogBookInitEvent(map));
	}
	
	/**
	 * Returns a new list on every call; with an empty map the list is empty.
	 */
	public static List<String> getEntries(){
		List<String> entries = new ArrayList<String>();
		// The empty prefix puts the top-level key first, so the first name built is
		// inventory.suits.power.
		addEntries("" , entries, map);
		return entries;
	}
	
	@SuppressWarnings("unchecked")
	private static void addEntries(String prefix, List<String> list, Map<String, Object> dir){
		for(Map.Entry<String, Object> entryVal : dir.entrySet()){
			Object value = entryVal.getValue();
			if(value instanceof String){
				list.add(prefix + entryVal.getKey());
			}else if(value instanceof Map){
				addEntries(prefix + entryVal.getKey() + ".", list, (Map<String, Object>)value);
			}
		}
	}
}
