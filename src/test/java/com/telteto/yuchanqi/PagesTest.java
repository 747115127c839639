/*
 * Takes the last script block of each due-date page under src/main/assets/App/ycq and runs it in
 * Rhino after script that defines document, BGM and a calls list. The tests then read what save
 * and init sent to BGM and what they showed.
 */
package com.telteto.yuchanqi;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;

import org.junit.Test;
import org.mozilla.javascript.Context;

/** The rules of the two due-date pages, run in Rhino with a stand-in for the DOM and for BGM. */
public class PagesTest
{
	/**
	 * fields maps element ids to plain objects whose value or innerHTML the page reads or writes.
	 * querySelector reports type as the chosen entry type, and setYcq records its four arguments
	 * joined by commas.
	 */
	static final String SET_PAGE = "var calls = [], type = '1', fields = { lastyuejing: {}, yuejingdays: {}, ycq: {},"
			+ " msg: {}, type1: { style: {} }, type2: { style: {} } };"
			+ " var document = { getElementById: function (id) { return fields[id]; },"
			+ " querySelector: function () { return { value: type }; } };"
			+ " var BGM = { setYcq: function (t, l, d, y) { calls.push([t, l, d, y].join()); } };";

	/** Runs the page's own script after the stand-ins, then the given statements, and gives the last value. */
	static String run(String page, String standIns, String statements) throws Exception
	{
		// The path is relative, so the tests must run from the project root.
		String html = new String(Files.readAllBytes(Paths.get("src/main/assets/App/ycq/" + page)), "UTF-8");
		// Only the text between the last <script> and the last </script> runs; 8 is the length of
		// "<script>".
		String script = html.substring(html.lastIndexOf("<script>") + 8, html.lastIndexOf("</script>"));
		Context cx = Context.enter();
		try
		{
			return Context.toString(cx.evaluateString(cx.initStandardObjects(), standIns + script + statements, page, 1, null));
		} finally
		{
			Context.exit();
		}
	}

	static String save(String type, String last, String days, String ycq) throws Exception
	{
		// Gives the recorded setYcq calls, then "|", then the message, so a refused save reads as
		// "|" followed by its message.
		return run("index.html", SET_PAGE, String.format("type = '%s'; fields.lastyuejing.value = '%s';"
				+ " fields.yuejingdays.value = '%s'; fields.ycq.value = '%s'; save(); calls.join(';') + '|' + fields.msg.innerHTML",
				type, last, days, ycq));
	}

	@Test
	public void saveSendsTheDueDateFromTheLastPeriodOrAsGiven() throws Exception
	{
		// Type 1 sets the due date 280 days after the last period, plus the cycle's excess over
		// 28. A 30-day cycle adds 2 days, and a blank cycle counts as 28.
		assertEquals("1,2026-03-02,30,2026-12-09|", save("1", "2026-03-02", "30", ""));
		assertEquals("1,2026-03-02,28,2026-12-07|", save("1", "2026-03-02", "", ""));
		assertEquals("2,,28,2027-01-20|", save("2", "", "28", "2027-01-20"));
	}

	@Test
	public void saveRefusesAMissingDateOrCycle() throws Exception
	{
		assertEquals("|请选择末次月经的第一天", save("1", "", "28", "2027-01-20"));
		assertEquals("|月经周期请填写天数", save("1", "2026-03-02", "abc", ""));
		assertEquals("|请选择预产期", save("2", "2026-03-02", "28", ""));
	}

	@Test
	public void resultCountsThePregnancyDayFromTheDueDate() throws Exception
	{
		String standIns = "var calls = [], shown = {}; function $(id) { return { text: function (t) { shown[id] = t; } }; }"
				+ " var BGM = { GetContent: function (day) { calls.push(day); } };";
		assertEquals("|还没有设置预产期，请点“设置”填写。", run("ycq.html", standIns, "init(''); calls.join() + '|' + shown['#resultDate']"));
		// A due date 100 days ahead makes pregnancy day 280 − 100 = 180 = 25 × 7 + 5, and
		// GetContent receives 180.
		assertEquals("180|已怀孕 25 周 5 天，距预产期还有 100 天", run("ycq.html", standIns,
				"init('" + LocalDate.now().plusDays(100) + "'); calls.join() + '|' + shown['#resultDays']"));
	}
}
