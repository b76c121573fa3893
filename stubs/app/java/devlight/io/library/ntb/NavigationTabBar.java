/*
 * Stand-in for the NavigationTabBar library, which no registry here serves. The app only names the
 * type, so it has no members.
 */
package devlight.io.library.ntb;

public class NavigationTabBar {
}
