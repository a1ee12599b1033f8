/** Stand-in for Forge 1.7.10's AchievementPage: a named page of achievements, kept in a static list of pages. */
package net.minecraftforge.common;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.LinkedHashSet;

import net.minecraft.stats.Achievement;

public class AchievementPage
{
	private static final LinkedList<AchievementPage> achievementPages = new LinkedList<AchievementPage>();

	private final String name;
	private final LinkedList<Achievement> achievements;

	public AchievementPage(String name, Achievement... achievements)
	{
		this.name = name;
		this.achievements = new LinkedList<Achievement>(Arrays.asList(achievements));
	}

	public String getName()
	{
		return this.name;
	}

	public List<Achievement> getAchievements()
	{
		return this.achievements;
	}

	/** Adds a page; two pages may not share a name. */
	public static void registerAchievementPage(AchievementPage page)
	{
		for (AchievementPage existing : achievementPages)
		{
			if (existing.getName().equals(page.getName()))
			{
				throw new RuntimeException("Duplicate achievement page name \"" + page.getName() + "\"!");
			}
		}
		achievementPages.add(page);
	}

	public static AchievementPage getAchievementPage(int index)
	{
		return achievementPages.get(index);
	}

	public static AchievementPage getAchievementPage(String name)
	{
		for (AchievementPage page : achievementPages)
		{
			if (page.getName().equals(name))
			{
				return page;
			}
		}
		return null;
	}

	public static Set<AchievementPage> getAchievementPages()
	{
		return new LinkedHashSet<AchievementPage>(achievementPages);
	}

	/** Whether the achievement is on any registered page. */
	public static boolean isAchievementInPages(Achievement achievement)
	{
		for (AchievementPage page : achievementPages)
		{
			if (page.getAchievements().contains(achievement))
			{
				return true;
			}
		}
		return false;
	}

	/** The page's title: the vanilla page for index -1. */
	public static String getTitle(int index)
	{
		return index == -1 ? "Minecraft" : getAchievementPage(index).getName();
	}
}
