// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator), not served by Maven Central
// (JitPack only): the mark a CommonNavigator draws under its titles; one that is a View is laid over the row.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
