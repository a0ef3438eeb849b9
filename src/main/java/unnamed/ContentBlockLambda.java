/*
 * Draws small fixed pieces of Compose UI through one Function3 implementation, picking the piece
 * by the byte stored at construction. Channels 0 to 28 each have their own branch, and every other
 * value, negative bytes included, falls to the default note. Each call to invoke casts its three
 * arguments to a scope, a Composer and an Integer of change flags, dereferences the scope, and
 * asks ComposeKit.shouldExecute whether to emit content or skip the current group. Most branches
 * emit one or two ButtonComposable.button calls with fixed text; channels 9 to 14 also open a row
 * node and a nested column node by hand and close them in reverse order. Channels 22 to 28 hand
 * off to private helpers with the same guard-then-emit shape, and each branch that completes
 * returns t83.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Small composable content blocks, one class for all of them. Each instance is
 * frozen to a {@code channel} that picks which block it draws: button labels,
 * information cards and settings rows.
 */
public final class ContentBlockLambda implements kotlin.jvm.functions.Function3 {
	/**
	 * Selects the branch taken in invoke. Because it is final, one instance draws the same block
	 * on every call. Values 0 to 28 have their own branch, and any other byte from -128 to 127
	 * reaches the default branch.
	 */
	public final byte channel;

	/**
	 * Accepts any byte without checking it. An out-of-range channel is not rejected here; it only
	 * shows up later, when invoke draws the default note.
	 */
	public ContentBlockLambda(byte channel) {
		this.channel = channel;
	}

	@Override
	public Object invoke(Object scope, Object composerArg, Object changed) {
		// The channel is read once into a local, and the switch below dispatches on that value.
		byte kind = channel;
		// Modifier.Companion is the empty modifier chain. The card branches pass it to
		// Concat.spacedSize, RememberUtil.remember or ShapeUtil.roundedShape as their starting
		// point; the plain label branches never use it.
		Modifier modifier = Modifier.Companion;
		switch (kind) {
			case 0:{
				ClickableScope button = (ClickableScope)scope;
				Composer composer = (Composer)composerArg;
				int menuDepth2 = (Integer)changed;
				// The result of getClass is discarded. The call only dereferences the scope, so a
				// null scope throws NullPointerException before anything is emitted.
				button.getClass();
				// The second argument keeps only bit 0 of the flags. The third is false only when
				// bit 4 is set and bit 0 is clear. Worked example: flags 16 give 16 & 17 = 16, so
				// it is false; flags 17 give 17, so it is true; flags 0 give 0, also true. When
				// shouldExecute returns false, the else path skips instead of emitting.
				if (ComposeKit.shouldExecute(composer, menuDepth2 & 1, (menuDepth2 & 17) != 16)) {
					// Uses the DANGER colour set with ButtonColors.DEFAULT and 0L in the size
					// slot. Channel 18 and signOutOfSyncLabel use the same argument pattern and
					// differ only in their text.
					ButtonComposable.button("Delete from library", null, ColorSet.DANGER, 0L, ButtonColors.DEFAULT, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
				} else {
					// Taken when shouldExecute returns false. The Composer jumps to the end of the
					// current group, so nothing new is emitted on this pass.
					composer.skipToGroupEnd();
				}
				// Every branch ends by returning this same t83.a object. Callers learn nothing
				// from it about which block was drawn.
				t83 u = t83.a;
				return u;
			}
			case 1:{
				ClickableScope button2 = (ClickableScope)scope;
				Composer composer2 = (Composer)composerArg;
				int menuDepth3 = (Integer)changed;
				button2.getClass();
				if (ComposeKit.shouldExecute(composer2, menuDepth3 & 1, (menuDepth3 & 17) != 16)) {
					// Makes the same call as channel 0, with a shorter label.
					ButtonComposable.button("Delete", null, ColorSet.DANGER, 0L, ButtonColors.DEFAULT, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1573254, 0, 262074);
				} else {
					composer2.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 2:{
				ClickableScope button3 = (ClickableScope)scope;
				Composer composer3 = (Composer)composerArg;
				int menuDepth4 = (Integer)changed;
				button3.getClass();
				if (ComposeKit.shouldExecute(composer3, menuDepth4 & 1, (menuDepth4 & 17) != 16)) {
					// Unlike channels 0 and 1, this passes no colour set and no ButtonColors: 0L
					// and null go in those slots. Channel 19 makes exactly the same call.
					ButtonComposable.button("Keep", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
				} else {
					composer3.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 3:{
				ActionScope card = (ActionScope)scope;
				Composer composer4 = (Composer)composerArg;
				int menuDepth5 = (Integer)changed;
				card.getClass();
				if (ComposeKit.shouldExecute(composer4, menuDepth5 & 1, (menuDepth5 & 17) != 16)) {
					// The heading size is built with fractionalSp because it is a half step. In
					// this class, sp is only ever called with whole numbers.
					long fontSize = DimensionUtil.fractionalSp(14.5);
					ButtonColors color = ButtonColors.DEFAULT;
					// One WARNING colour set is shared by the heading and the body text, so both
					// lines use the same colours.
					ColorSet warning = ColorSet.WARNING;
					ButtonComposable.button("Test mode", null, warning, fontSize, color, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1597830, 0, 262058);
					// The fourth argument comes from Concat.spacedSize(modifier, 6.0F, composer4,
					// 13), where the heading passes a font size from DimensionUtil.
					// DimensionUtil.sp(20) fills the eighth slot. The body text in channels 4, 5
					// and 16 follows the same pattern with 5.0F, 5.0F and 4.0F.
					ButtonComposable.button("This server is using Razorpay test keys, so no real money moves. Use Razorpay's test card details.", null, warning, Concat.spacedSize(modifier, 6.0F, composer4, 13), null, 0L, null, DimensionUtil.sp(20), 0, false, 0, 0, null, composer4, 24960, 48, 260074);
				} else {
					composer4.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 4:{
				ActionScope card2 = (ActionScope)scope;
				Composer composer5 = (Composer)composerArg;
				int menuDepth6 = (Integer)changed;
				card2.getClass();
				if (ComposeKit.shouldExecute(composer5, menuDepth6 & 1, (menuDepth6 & 17) != 16)) {
					long fontSize3 = DimensionUtil.sp(14);
					ButtonColors color2 = ButtonColors.DEFAULT;
					// Unlike channel 3, the heading and body use different colour sets: PRIMARY
					// for the 14 sp heading and SECONDARY for the body.
					ButtonComposable.button("How payment works", null, ColorSet.PRIMARY, fontSize3, color2, 0L, null, 0L, 0, false, 0, 0, null, composer5, 1597830, 0, 262058);
					ButtonComposable.button("Each payment adds 30 days to whatever time you have left, so renewing early or switching plan never costs you a day. Card and UPI details are entered on Razorpay's own screen, never in this app, and your plan changes once the payment is verified — if the app closes mid-payment, it is still matched.", null, ColorSet.SECONDARY, Concat.spacedSize(modifier, 5.0F, composer5, 13), null, 0L, null, DimensionUtil.sp(20), 0, false, 0, 0, null, composer5, 24960, 48, 260074);
				} else {
					composer5.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 5:{
				ActionScope card3 = (ActionScope)scope;
				Composer composer6 = (Composer)composerArg;
				int menuDepth7 = (Integer)changed;
				card3.getClass();
				if (ComposeKit.shouldExecute(composer6, menuDepth7 & 1, (menuDepth7 & 17) != 16)) {
					long fontSize5 = DimensionUtil.sp(14);
					ButtonColors color3 = ButtonColors.DEFAULT;
					// Same layout as channel 4: a 14 sp PRIMARY heading, then SECONDARY body text
					// spaced with 5.0F.
					ButtonComposable.button("Your records are yours", null, ColorSet.PRIMARY, fontSize5, color3, 0L, null, 0L, 0, false, 0, 0, null, composer6, 1597830, 0, 262058);
					ButtonComposable.button("When your trial or plan ends the app becomes read-only: everything already recorded can still be opened, printed and shared, and nothing new is created until you choose a plan. Your records are never locked away from you.", null, ColorSet.SECONDARY, Concat.spacedSize(modifier, 5.0F, composer6, 13), null, 0L, null, DimensionUtil.sp(20), 0, false, 0, 0, null, composer6, 24960, 48, 260074);
				} else {
					composer6.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 6:{
				ClickableScope button4 = (ClickableScope)scope;
				Composer composer7 = (Composer)composerArg;
				int menuDepth8 = (Integer)changed;
				button4.getClass();
				if (ComposeKit.shouldExecute(composer7, menuDepth8 & 1, (menuDepth8 & 17) != 16)) {
					// Sets a 16 sp size and ButtonColors.DEFAULT but no colour set (0L). Channels
					// 7 and 8 repeat this call with other text, so a style change to one of the
					// three should be copied to the other two.
					ButtonComposable.button("Add patient", null, 0L, DimensionUtil.sp(16), ButtonColors.DEFAULT, 0L, null, 0L, 0, false, 0, 0, null, composer7, 1597446, 0, 262062);
				} else {
					composer7.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 7:{
				ClickableScope button5 = (ClickableScope)scope;
				Composer composer8 = (Composer)composerArg;
				int menuDepth9 = (Integer)changed;
				button5.getClass();
				if (ComposeKit.shouldExecute(composer8, menuDepth9 & 1, (menuDepth9 & 17) != 16)) {
					// Differs from channel 6 only by the leading plus sign in the text.
					ButtonComposable.button("+ Add patient", null, 0L, DimensionUtil.sp(16), ButtonColors.DEFAULT, 0L, null, 0L, 0, false, 0, 0, null, composer8, 1597446, 0, 262062);
				} else {
					composer8.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 8:{
				ClickableScope button6 = (ClickableScope)scope;
				Composer composer9 = (Composer)composerArg;
				int menuDepth10 = (Integer)changed;
				button6.getClass();
				if (ComposeKit.shouldExecute(composer9, menuDepth10 & 1, (menuDepth10 & 17) != 16)) {
					// Same style as channels 6 and 7, with longer text.
					ButtonComposable.button("Register and add to queue", null, 0L, DimensionUtil.sp(16), ButtonColors.DEFAULT, 0L, null, 0L, 0, false, 0, 0, null, composer9, 1597446, 0, 262062);
				} else {
					composer9.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 9:{
				ActionScope card4 = (ActionScope)scope;
				Composer composer10 = (Composer)composerArg;
				int menuDepth11 = (Integer)changed;
				card4.getClass();
				if (ComposeKit.shouldExecute(composer10, menuDepth11 & 1, (menuDepth11 & 17) != 16)) {
					// Outer row node: text column on the left, chevron on the right
					Alignment.Vertical icon = ActionKeys.ICON;
					// The row's measure policy comes from ModifierFactory.create with
					// ModifierSource.PRIMARY and the ICON vertical alignment. It is built before
					// startNode so it can be stored into the node straight after the node is
					// opened.
					MeasurePolicy rowPolicy = ModifierFactory.create(ModifierSource.PRIMARY, icon, composer10, 48);
					// The compound key hash and the current composition locals are read before
					// startNode, while the Composer still sits at the parent position. Both values
					// are then written into the row node.
					int rowKeyHash = composer10.getCompoundKeyHash();
					CompositionLocalMap rowLocals = composer10.getCurrentCompositionLocalMap();
					Modifier rowModifier = RememberUtil.remember(composer10, modifier);
					// Opens the row. On first composition, getInserting is true and a fresh node
					// is created from the ComposeUiNode constructor; on later passes the existing
					// node is reused. Each startNode here must be matched by an endNode below, or
					// the node tree falls out of step with the Composer.
					composer10.startNode();
					if (composer10.getInserting()) {
						composer10.createNode(ComposeUiNode.Companion.getConstructor());
					} else {
						composer10.useNode();
					}
					// The four FV_TYPE keys are held in locals because the same keys are used
					// again for the inner column node.
					SemanticsKey2 policyKey = DevanagariFontHelper.FV_TYPE_17;
					StateSetter.set(policyKey, composer10, rowPolicy);
					SemanticsKey2 localsKey = DevanagariFontHelper.FV_TYPE_16;
					StateSetter.set(localsKey, composer10, rowLocals);
					Integer keyHashValue = rowKeyHash;
					SemanticsKey2 keyHashKey = DevanagariFontHelper.FV_TYPE_18;
					StateSetter.set(keyHashKey, composer10, keyHashValue);
					// The row's key hash is set directly and then followed by StateSetter.commit.
					// The column below takes a different path, Concat.updateKeyHash, so keep the
					// two paths as they are when editing either node.
					StateSetter.commit(composer10);
					SemanticsKey2 modifierKey = DevanagariFontHelper.FV_TYPE_15;
					// Concat.weighted receives the row's remembered modifier and the modifier key,
					// plus 1.0F and true. Its return value, not rowModifier, is what the column
					// remembers and stores as its own modifier below.
					Modifier textStyle4 = Concat.weighted(composer10, rowModifier, modifierKey, 1.0F, true);
					// Inner column node holding title and subtitle
					MeasurePolicy columnPolicy = ModifierUtil.create(ModifierSource.SECONDARY, ActionKeys.MODIFIER, composer10, 0);
					// These are read again because the Composer is now inside the row node, so the
					// column gets its own key hash and locals.
					int columnKeyHash = composer10.getCompoundKeyHash();
					CompositionLocalMap columnLocals = composer10.getCurrentCompositionLocalMap();
					Modifier columnModifier = RememberUtil.remember(composer10, textStyle4);
					// Same open-or-reuse step as for the row. This second startNode is the one
					// closed by the first endNode below.
					composer10.startNode();
					if (composer10.getInserting()) {
						composer10.createNode(ComposeUiNode.Companion.getConstructor());
					} else {
						composer10.useNode();
					}
					StateSetter.set(policyKey, composer10, columnPolicy);
					StateSetter.set(localsKey, composer10, columnLocals);
					// Unlike the row, the column updates its key hash through Concat.updateKeyHash
					// and needs no separate commit call.
					Concat.updateKeyHash(columnKeyHash, composer10, keyHashKey, composer10);
					StateSetter.set(modifierKey, composer10, columnModifier);
					long fontSize7 = DimensionUtil.sp(16);
					ButtonColors color5 = ButtonColors.DEFAULT;
					// The 16 sp PRIMARY title and the 12.5 sp SECONDARY subtitle are both emitted
					// while the column node is open, so they become its children, in that order.
					ButtonComposable.button("Prescription template", null, ColorSet.PRIMARY, fontSize7, color5, 0L, null, 0L, 0, false, 0, 0, null, composer10, 1597830, 0, 262058);
					long fontSize8 = DimensionUtil.fractionalSp(12.5);
					ButtonComposable.button("Logo, letterhead, doctors, paper size, language", null, ColorSet.SECONDARY, fontSize8, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 24966, 0, 262122);
					// Closes the column. The chevron emitted next therefore becomes a child of the
					// row, placed after the column.
					composer10.endNode();
					long arrowSize = DimensionUtil.sp(24);
					// The chevron uses ACCENT at 24 sp with no ButtonColors. Channels 10 to 14
					// draw the same chevron.
					ButtonComposable.button("›", null, ColorSet.ACCENT, arrowSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 24966, 0, 262122);
					// Closes the row. The two endNode calls close the nodes in the reverse of the
					// order they were opened.
					composer10.endNode();
				} else {
					composer10.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 10:{
				ActionScope card5 = (ActionScope)scope;
				Composer composer11 = (Composer)composerArg;
				int menuDepth12 = (Integer)changed;
				card5.getClass();
				if (ComposeKit.shouldExecute(composer11, menuDepth12 & 1, (menuDepth12 & 17) != 16)) {
					// Same row-and-column structure as channel 9, step for step; only the title
					// and subtitle strings differ. A layout change made in any of channels 9 to 14
					// has to be repeated in the other five.
					Alignment.Vertical icon = ActionKeys.ICON;
					MeasurePolicy rowPolicy = ModifierFactory.create(ModifierSource.PRIMARY, icon, composer11, 48);
					int rowKeyHash = composer11.getCompoundKeyHash();
					CompositionLocalMap rowLocals = composer11.getCurrentCompositionLocalMap();
					Modifier rowModifier = RememberUtil.remember(composer11, modifier);
					composer11.startNode();
					if (composer11.getInserting()) {
						composer11.createNode(ComposeUiNode.Companion.getConstructor());
					} else {
						composer11.useNode();
					}
					// The key locals are looked up again in each branch. They name the same
					// DevanagariFontHelper fields as in channel 9.
					SemanticsKey2 policyKey = DevanagariFontHelper.FV_TYPE_17;
					StateSetter.set(policyKey, composer11, rowPolicy);
					SemanticsKey2 localsKey = DevanagariFontHelper.FV_TYPE_16;
					StateSetter.set(localsKey, composer11, rowLocals);
					Integer keyHashValue = rowKeyHash;
					SemanticsKey2 keyHashKey = DevanagariFontHelper.FV_TYPE_18;
					StateSetter.set(keyHashKey, composer11, keyHashValue);
					StateSetter.commit(composer11);
					SemanticsKey2 modifierKey = DevanagariFontHelper.FV_TYPE_15;
					Modifier textStyle5 = Concat.weighted(composer11, rowModifier, modifierKey, 1.0F, true);
					MeasurePolicy columnPolicy = ModifierUtil.create(ModifierSource.SECONDARY, ActionKeys.MODIFIER, composer11, 0);
					int columnKeyHash = composer11.getCompoundKeyHash();
					CompositionLocalMap columnLocals = composer11.getCurrentCompositionLocalMap();
					Modifier columnModifier = RememberUtil.remember(composer11, textStyle5);
					composer11.startNode();
					if (composer11.getInserting()) {
						composer11.createNode(ComposeUiNode.Companion.getConstructor());
					} else {
						composer11.useNode();
					}
					StateSetter.set(policyKey, composer11, columnPolicy);
					StateSetter.set(localsKey, composer11, columnLocals);
					Concat.updateKeyHash(columnKeyHash, composer11, keyHashKey, composer11);
					StateSetter.set(modifierKey, composer11, columnModifier);
					long fontSize9 = DimensionUtil.sp(16);
					ButtonColors color7 = ButtonColors.DEFAULT;
					// Title and subtitle for this row, with the same sizes and colour sets as
					// channel 9.
					ButtonComposable.button("Appearance", null, ColorSet.PRIMARY, fontSize9, color7, 0L, null, 0L, 0, false, 0, 0, null, composer11, 1597830, 0, 262058);
					long fontSize10 = DimensionUtil.fractionalSp(12.5);
					ButtonComposable.button("App logo and brand colour", null, ColorSet.SECONDARY, fontSize10, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 24966, 0, 262122);
					composer11.endNode();
					long arrowSize = DimensionUtil.sp(24);
					ButtonComposable.button("›", null, ColorSet.ACCENT, arrowSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 24966, 0, 262122);
					composer11.endNode();
				} else {
					composer11.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 11:{
				ActionScope card6 = (ActionScope)scope;
				Composer composer12 = (Composer)composerArg;
				int menuDepth13 = (Integer)changed;
				card6.getClass();
				if (ComposeKit.shouldExecute(composer12, menuDepth13 & 1, (menuDepth13 & 17) != 16)) {
					// Same row-and-column sequence again. As before, the chevron sits outside the
					// column, between the two endNode calls.
					Alignment.Vertical icon = ActionKeys.ICON;
					MeasurePolicy rowPolicy = ModifierFactory.create(ModifierSource.PRIMARY, icon, composer12, 48);
					int rowKeyHash = composer12.getCompoundKeyHash();
					CompositionLocalMap rowLocals = composer12.getCurrentCompositionLocalMap();
					Modifier rowModifier = RememberUtil.remember(composer12, modifier);
					composer12.startNode();
					if (composer12.getInserting()) {
						composer12.createNode(ComposeUiNode.Companion.getConstructor());
					} else {
						composer12.useNode();
					}
					SemanticsKey2 policyKey = DevanagariFontHelper.FV_TYPE_17;
					StateSetter.set(policyKey, composer12, rowPolicy);
					SemanticsKey2 localsKey = DevanagariFontHelper.FV_TYPE_16;
					StateSetter.set(localsKey, composer12, rowLocals);
					Integer keyHashValue = rowKeyHash;
					SemanticsKey2 keyHashKey = DevanagariFontHelper.FV_TYPE_18;
					StateSetter.set(keyHashKey, composer12, keyHashValue);
					StateSetter.commit(composer12);
					SemanticsKey2 modifierKey = DevanagariFontHelper.FV_TYPE_15;
					Modifier textStyle6 = Concat.weighted(composer12, rowModifier, modifierKey, 1.0F, true);
					MeasurePolicy columnPolicy = ModifierUtil.create(ModifierSource.SECONDARY, ActionKeys.MODIFIER, composer12, 0);
					int columnKeyHash = composer12.getCompoundKeyHash();
					CompositionLocalMap columnLocals = composer12.getCurrentCompositionLocalMap();
					Modifier columnModifier = RememberUtil.remember(composer12, textStyle6);
					composer12.startNode();
					if (composer12.getInserting()) {
						composer12.createNode(ComposeUiNode.Companion.getConstructor());
					} else {
						composer12.useNode();
					}
					StateSetter.set(policyKey, composer12, columnPolicy);
					StateSetter.set(localsKey, composer12, columnLocals);
					Concat.updateKeyHash(columnKeyHash, composer12, keyHashKey, composer12);
					StateSetter.set(modifierKey, composer12, columnModifier);
					// The local doctorSize still holds the usual 16 sp title size used by the
					// other rows.
					long doctorSize = DimensionUtil.sp(16);
					ButtonColors color9 = ButtonColors.DEFAULT;
					ButtonComposable.button("Beds", null, ColorSet.PRIMARY, doctorSize, color9, 0L, null, 0L, 0, false, 0, 0, null, composer12, 1597830, 0, 262058);
					long fontSize12 = DimensionUtil.fractionalSp(12.5);
					ButtonComposable.button("The beds you admit patients to, and the daily charge", null, ColorSet.SECONDARY, fontSize12, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 24966, 0, 262122);
					composer12.endNode();
					long arrowSize = DimensionUtil.sp(24);
					ButtonComposable.button("›", null, ColorSet.ACCENT, arrowSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 24966, 0, 262122);
					composer12.endNode();
				} else {
					composer12.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 12:{
				ActionScope card7 = (ActionScope)scope;
				Composer composer13 = (Composer)composerArg;
				int menuDepth14 = (Integer)changed;
				card7.getClass();
				if (ComposeKit.shouldExecute(composer13, menuDepth14 & 1, (menuDepth14 & 17) != 16)) {
					// Same structure as channel 9. The row opened here is closed by the last
					// endNode in this branch.
					Alignment.Vertical icon = ActionKeys.ICON;
					MeasurePolicy rowPolicy = ModifierFactory.create(ModifierSource.PRIMARY, icon, composer13, 48);
					int rowKeyHash = composer13.getCompoundKeyHash();
					CompositionLocalMap rowLocals = composer13.getCurrentCompositionLocalMap();
					Modifier rowModifier = RememberUtil.remember(composer13, modifier);
					composer13.startNode();
					if (composer13.getInserting()) {
						composer13.createNode(ComposeUiNode.Companion.getConstructor());
					} else {
						composer13.useNode();
					}
					SemanticsKey2 policyKey = DevanagariFontHelper.FV_TYPE_17;
					StateSetter.set(policyKey, composer13, rowPolicy);
					SemanticsKey2 localsKey = DevanagariFontHelper.FV_TYPE_16;
					StateSetter.set(localsKey, composer13, rowLocals);
					Integer keyHashValue = rowKeyHash;
					SemanticsKey2 keyHashKey = DevanagariFontHelper.FV_TYPE_18;
					StateSetter.set(keyHashKey, composer13, keyHashValue);
					StateSetter.commit(composer13);
					SemanticsKey2 modifierKey = DevanagariFontHelper.FV_TYPE_15;
					Modifier textStyle7 = Concat.weighted(composer13, rowModifier, modifierKey, 1.0F, true);
					MeasurePolicy columnPolicy = ModifierUtil.create(ModifierSource.SECONDARY, ActionKeys.MODIFIER, composer13, 0);
					int columnKeyHash = composer13.getCompoundKeyHash();
					CompositionLocalMap columnLocals = composer13.getCurrentCompositionLocalMap();
					Modifier columnModifier = RememberUtil.remember(composer13, textStyle7);
					composer13.startNode();
					if (composer13.getInserting()) {
						composer13.createNode(ComposeUiNode.Companion.getConstructor());
					} else {
						composer13.useNode();
					}
					StateSetter.set(policyKey, composer13, columnPolicy);
					StateSetter.set(localsKey, composer13, columnLocals);
					Concat.updateKeyHash(columnKeyHash, composer13, keyHashKey, composer13);
					StateSetter.set(modifierKey, composer13, columnModifier);
					long fontSize13 = DimensionUtil.sp(16);
					ButtonColors color11 = ButtonColors.DEFAULT;
					ButtonComposable.button("Plan", null, ColorSet.PRIMARY, fontSize13, color11, 0L, null, 0L, 0, false, 0, 0, null, composer13, 1597830, 0, 262058);
					long fontSize14 = DimensionUtil.fractionalSp(12.5);
					ButtonComposable.button("What your account allows, and how many people can use it", null, ColorSet.SECONDARY, fontSize14, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 24966, 0, 262122);
					composer13.endNode();
					long arrowSize = DimensionUtil.sp(24);
					ButtonComposable.button("›", null, ColorSet.ACCENT, arrowSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 24966, 0, 262122);
					composer13.endNode();
				} else {
					composer13.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 13:{
				ActionScope card8 = (ActionScope)scope;
				Composer composer14 = (Composer)composerArg;
				int menuDepth15 = (Integer)changed;
				card8.getClass();
				if (ComposeKit.shouldExecute(composer14, menuDepth15 & 1, (menuDepth15 & 17) != 16)) {
					// Same structure as channel 9, with the column's title and subtitle emitted
					// between the two startNode and endNode pairs.
					Alignment.Vertical icon = ActionKeys.ICON;
					MeasurePolicy rowPolicy = ModifierFactory.create(ModifierSource.PRIMARY, icon, composer14, 48);
					int rowKeyHash = composer14.getCompoundKeyHash();
					CompositionLocalMap rowLocals = composer14.getCurrentCompositionLocalMap();
					Modifier rowModifier = RememberUtil.remember(composer14, modifier);
					composer14.startNode();
					if (composer14.getInserting()) {
						composer14.createNode(ComposeUiNode.Companion.getConstructor());
					} else {
						composer14.useNode();
					}
					SemanticsKey2 policyKey = DevanagariFontHelper.FV_TYPE_17;
					StateSetter.set(policyKey, composer14, rowPolicy);
					SemanticsKey2 localsKey = DevanagariFontHelper.FV_TYPE_16;
					StateSetter.set(localsKey, composer14, rowLocals);
					Integer keyHashValue = rowKeyHash;
					SemanticsKey2 keyHashKey = DevanagariFontHelper.FV_TYPE_18;
					StateSetter.set(keyHashKey, composer14, keyHashValue);
					StateSetter.commit(composer14);
					SemanticsKey2 modifierKey = DevanagariFontHelper.FV_TYPE_15;
					Modifier textStyle8 = Concat.weighted(composer14, rowModifier, modifierKey, 1.0F, true);
					MeasurePolicy columnPolicy = ModifierUtil.create(ModifierSource.SECONDARY, ActionKeys.MODIFIER, composer14, 0);
					int columnKeyHash = composer14.getCompoundKeyHash();
					CompositionLocalMap columnLocals = composer14.getCurrentCompositionLocalMap();
					Modifier columnModifier = RememberUtil.remember(composer14, textStyle8);
					composer14.startNode();
					if (composer14.getInserting()) {
						composer14.createNode(ComposeUiNode.Companion.getConstructor());
					} else {
						composer14.useNode();
					}
					StateSetter.set(policyKey, composer14, columnPolicy);
					StateSetter.set(localsKey, composer14, columnLocals);
					Concat.updateKeyHash(columnKeyHash, composer14, keyHashKey, composer14);
					StateSetter.set(modifierKey, composer14, columnModifier);
					long fontSize15 = DimensionUtil.sp(16);
					ButtonColors color13 = ButtonColors.DEFAULT;
					ButtonComposable.button("Staff", null, ColorSet.PRIMARY, fontSize15, color13, 0L, null, 0L, 0, false, 0, 0, null, composer14, 1597830, 0, 262058);
					long fontSize16 = DimensionUtil.fractionalSp(12.5);
					ButtonComposable.button("Other doctors and reception, and what each can do", null, ColorSet.SECONDARY, fontSize16, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 24966, 0, 262122);
					composer14.endNode();
					long arrowSize = DimensionUtil.sp(24);
					ButtonComposable.button("›", null, ColorSet.ACCENT, arrowSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 24966, 0, 262122);
					composer14.endNode();
				} else {
					composer14.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 14:{
				ActionScope card9 = (ActionScope)scope;
				Composer composer15 = (Composer)composerArg;
				int menuDepth16 = (Integer)changed;
				card9.getClass();
				if (ComposeKit.shouldExecute(composer15, menuDepth16 & 1, (menuDepth16 & 17) != 16)) {
					// The last of the six settings rows. It is identical in shape to channel 9
					// apart from its two strings.
					Alignment.Vertical icon = ActionKeys.ICON;
					MeasurePolicy rowPolicy = ModifierFactory.create(ModifierSource.PRIMARY, icon, composer15, 48);
					int rowKeyHash = composer15.getCompoundKeyHash();
					CompositionLocalMap rowLocals = composer15.getCurrentCompositionLocalMap();
					Modifier rowModifier = RememberUtil.remember(composer15, modifier);
					composer15.startNode();
					if (composer15.getInserting()) {
						composer15.createNode(ComposeUiNode.Companion.getConstructor());
					} else {
						composer15.useNode();
					}
					SemanticsKey2 policyKey = DevanagariFontHelper.FV_TYPE_17;
					StateSetter.set(policyKey, composer15, rowPolicy);
					SemanticsKey2 localsKey = DevanagariFontHelper.FV_TYPE_16;
					StateSetter.set(localsKey, composer15, rowLocals);
					Integer keyHashValue = rowKeyHash;
					SemanticsKey2 keyHashKey = DevanagariFontHelper.FV_TYPE_18;
					StateSetter.set(keyHashKey, composer15, keyHashValue);
					StateSetter.commit(composer15);
					SemanticsKey2 modifierKey = DevanagariFontHelper.FV_TYPE_15;
					Modifier textStyle9 = Concat.weighted(composer15, rowModifier, modifierKey, 1.0F, true);
					MeasurePolicy columnPolicy = ModifierUtil.create(ModifierSource.SECONDARY, ActionKeys.MODIFIER, composer15, 0);
					int columnKeyHash = composer15.getCompoundKeyHash();
					CompositionLocalMap columnLocals = composer15.getCurrentCompositionLocalMap();
					Modifier columnModifier = RememberUtil.remember(composer15, textStyle9);
					composer15.startNode();
					if (composer15.getInserting()) {
						composer15.createNode(ComposeUiNode.Companion.getConstructor());
					} else {
						composer15.useNode();
					}
					StateSetter.set(policyKey, composer15, columnPolicy);
					StateSetter.set(localsKey, composer15, columnLocals);
					Concat.updateKeyHash(columnKeyHash, composer15, keyHashKey, composer15);
					StateSetter.set(modifierKey, composer15, columnModifier);
					long fontSize17 = DimensionUtil.sp(16);
					ButtonColors color15 = ButtonColors.DEFAULT;
					ButtonComposable.button("Sync", null, ColorSet.PRIMARY, fontSize17, color15, 0L, null, 0L, 0, false, 0, 0, null, composer15, 1597830, 0, 262058);
					long fontSize18 = DimensionUtil.fractionalSp(12.5);
					ButtonComposable.button("Server, sign-in, and what is waiting to go out", null, ColorSet.SECONDARY, fontSize18, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 24966, 0, 262122);
					composer15.endNode();
					long arrowSize = DimensionUtil.sp(24);
					ButtonComposable.button("›", null, ColorSet.ACCENT, arrowSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 24966, 0, 262122);
					composer15.endNode();
				} else {
					composer15.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 15:{
				ActionScope heading = (ActionScope)scope;
				Composer composer16 = (Composer)composerArg;
				int menuDepth17 = (Integer)changed;
				heading.getClass();
				// A single note with no heading: 13 sp SECONDARY text with sp(20) in the eighth
				// slot, the same call shape as offlineNotice and the default branch.
				if (ComposeKit.shouldExecute(composer16, menuDepth17 & 1, (menuDepth17 & 17) != 16)) {
					long noteSize = DimensionUtil.sp(13);
					ButtonComposable.button("The prefix cannot be changed once documents are issued under it — the incumbent changed its prefix, reset the counter, and produced two prescriptions with the same number.", null, ColorSet.SECONDARY, noteSize, null, 0L, null, DimensionUtil.sp(20), 0, false, 0, 0, null, composer16, 24960, 48, 260074);
				} else {
					composer16.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 16:{
				ActionScope card10 = (ActionScope)scope;
				Composer composer17 = (Composer)composerArg;
				int menuDepth18 = (Integer)changed;
				card10.getClass();
				if (ComposeKit.shouldExecute(composer17, menuDepth18 & 1, (menuDepth18 & 17) != 16)) {
					long fontSize19 = DimensionUtil.sp(14);
					ButtonColors color16 = ButtonColors.DEFAULT;
					// The INFO colour set is shared by the heading and the body. This is the only
					// branch that uses it.
					ColorSet info = ColorSet.INFO;
					ButtonComposable.button("Data stays on this device", null, info, fontSize19, color16, 0L, null, 0L, 0, false, 0, 0, null, composer17, 1597830, 0, 262058);
					ButtonComposable.button("Records are written here first and encrypted on this phone, so the app works with no signal. Sync sends them on when there is one.", null, info, Concat.spacedSize(modifier, 4.0F, composer17, 13), null, 0L, null, DimensionUtil.sp(20), 0, false, 0, 0, null, composer17, 24960, 48, 260074);
				} else {
					composer17.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 17:{
				// The only branch whose scope is a ClipScope, so a scope of any other type fails
				// at this cast.
				ClipScope clip2 = (ClipScope)scope;
				Composer composer18 = (Composer)composerArg;
				int menuDepth19 = (Integer)changed;
				clip2.getClass();
				if (ComposeKit.shouldExecute(composer18, menuDepth19 & 1, (menuDepth19 & 17) != 16)) {
					// Emits no text. A rounded shape is built from the empty modifier with 90.0F,
					// and the result is passed with the Composer to StateSetter.fill.
					StateSetter.fill(composer18, ShapeUtil.roundedShape(modifier, 90.0F));
				} else {
					composer18.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 18:{
				ClickableScope button7 = (ClickableScope)scope;
				Composer composer19 = (Composer)composerArg;
				int menuDepth20 = (Integer)changed;
				button7.getClass();
				if (ComposeKit.shouldExecute(composer19, menuDepth20 & 1, (menuDepth20 & 17) != 16)) {
					// Same danger-styled call as channel 0 and signOutOfSyncLabel; only the text
					// differs.
					ButtonComposable.button("Remove access", null, ColorSet.DANGER, 0L, ButtonColors.DEFAULT, 0L, null, 0L, 0, false, 0, 0, null, composer19, 1573254, 0, 262074);
				} else {
					composer19.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 19:{
				ClickableScope button8 = (ClickableScope)scope;
				Composer composer20 = (Composer)composerArg;
				int menuDepth21 = (Integer)changed;
				button8.getClass();
				if (ComposeKit.shouldExecute(composer20, menuDepth21 & 1, (menuDepth21 & 17) != 16)) {
					// Makes exactly the same call as channel 2.
					ButtonComposable.button("Keep", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
				} else {
					composer20.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 20:{
				ClickableScope button9 = (ClickableScope)scope;
				Composer composer21 = (Composer)composerArg;
				int menuDepth22 = (Integer)changed;
				button9.getClass();
				if (ComposeKit.shouldExecute(composer21, menuDepth22 & 1, (menuDepth22 & 17) != 16)) {
					// Makes exactly the same call as cancelLabel, which serves channel 23.
					ButtonComposable.button("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
				} else {
					composer21.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			case 21:{
				ClickableScope button10 = (ClickableScope)scope;
				Composer composer22 = (Composer)composerArg;
				int menuDepth23 = (Integer)changed;
				button10.getClass();
				if (ComposeKit.shouldExecute(composer22, menuDepth23 & 1, (menuDepth23 & 17) != 16)) {
					// Uses ButtonColors.DEFAULT without a colour set, the same shape as saveLabel,
					// retryLabel and createAccountLabel.
					ButtonComposable.button("Add", null, 0L, 0L, ButtonColors.DEFAULT, 0L, null, 0L, 0, false, 0, 0, null, composer22, 1572870, 0, 262078);
				} else {
					composer22.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
			// Channels 22 to 28 hand off to private helpers. The casts happen here, and the
			// Integer is unboxed when passed as int, so a null flags value fails at this call.
			case 22:
				return saveLabel((ClickableScope)scope, (Composer)composerArg, (Integer)changed);
			case 23:
				return cancelLabel((ClickableScope)scope, (Composer)composerArg, (Integer)changed);
			case 24:
				return offlineNotice((ActionScope)scope, (Composer)composerArg, (Integer)changed);
			case 25:
				return saveAddressLabel((ClickableScope)scope, (Composer)composerArg, (Integer)changed);
			case 26:
				return retryLabel((ClickableScope)scope, (Composer)composerArg, (Integer)changed);
			case 27:
				return createAccountLabel((ClickableScope)scope, (Composer)composerArg, (Integer)changed);
			case 28:
				return signOutOfSyncLabel((ClickableScope)scope, (Composer)composerArg, (Integer)changed);
			// Reached by every channel outside 0 to 28, including negative bytes such as -1. An
			// invalid channel therefore draws this note rather than throwing.
			default:{
				ActionScope card11 = (ActionScope)scope;
				Composer composer23 = (Composer)composerArg;
				int menuDepth24 = (Integer)changed;
				card11.getClass();
				if (ComposeKit.shouldExecute(composer23, menuDepth24 & 1, (menuDepth24 & 17) != 16)) {
					long noteSize = DimensionUtil.sp(13);
					// A single 13 sp SECONDARY note with sp(20) in the eighth slot, built like
					// channel 15.
					ButtonComposable.button("Paper size and the letterhead itself are set under Prescription template. Change them and come back — these previews follow.", null, ColorSet.SECONDARY, noteSize, null, 0L, null, DimensionUtil.sp(20), 0, false, 0, 0, null, composer23, 24960, 48, 260074);
				} else {
					composer23.skipToGroupEnd();
				}
				t83 u = t83.a;
				return u;
			}
		}
	}

	/**
	 * Serves channel 22. It follows the same guard-then-emit order as the inline branches:
	 * dereference the scope, test the flags with shouldExecute, then emit one Save label or skip
	 * the group.
	 */
	private final t83 saveLabel(ClickableScope buttonScope, Composer composer, int it) {
		buttonScope.getClass();
		// Worked example: it = 1 gives 1 & 1 = 1 and 1 & 17 = 1, so the third argument is true. it
		// = 16 gives 0 and 16, so the third argument is false.
		if (ComposeKit.shouldExecute(composer, it & 1, (it & 17) != 16)) {
			ButtonComposable.button("Save", null, 0L, 0L, ButtonColors.DEFAULT, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
		} else {
			composer.skipToGroupEnd();
		}
		return t83.a;
	}

	/**
	 * Serves channel 23, emitting the same call as channel 20.
	 */
	private final t83 cancelLabel(ClickableScope buttonScope, Composer composer, int it) {
		buttonScope.getClass();
		if (ComposeKit.shouldExecute(composer, it & 1, (it & 17) != 16)) {
			ButtonComposable.button("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
		} else {
			composer.skipToGroupEnd();
		}
		return t83.a;
	}

	/**
	 * Serves channel 24: a 13 sp SECONDARY note with no heading, built the same way as channel 15
	 * and the default branch.
	 */
	private final t83 offlineNotice(ActionScope cardScope, Composer composer, int it) {
		cardScope.getClass();
		if (ComposeKit.shouldExecute(composer, it & 1, (it & 17) != 16)) {
			long fontSize = DimensionUtil.sp(13);
			ButtonComposable.button("Every record you create is saved on this device first. Sync only copies it to the server — nothing is lost while you are offline.", null, ColorSet.SECONDARY, fontSize, null, 0L, null, DimensionUtil.sp(20), 0, false, 0, 0, null, composer, 24960, 48, 260074);
		} else {
			composer.skipToGroupEnd();
		}
		return t83.a;
	}

	/**
	 * Serves channel 25. It passes no colour set or ButtonColors, like the Cancel and Keep labels.
	 */
	private final t83 saveAddressLabel(ClickableScope buttonScope, Composer composer, int it) {
		buttonScope.getClass();
		if (ComposeKit.shouldExecute(composer, it & 1, (it & 17) != 16)) {
			ButtonComposable.button("Save address", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
		} else {
			composer.skipToGroupEnd();
		}
		return t83.a;
	}

	/**
	 * Serves channel 26, styled like saveLabel with ButtonColors.DEFAULT.
	 */
	private final t83 retryLabel(ClickableScope buttonScope, Composer composer, int it) {
		buttonScope.getClass();
		if (ComposeKit.shouldExecute(composer, it & 1, (it & 17) != 16)) {
			ButtonComposable.button("Try them again", null, 0L, 0L, ButtonColors.DEFAULT, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
		} else {
			composer.skipToGroupEnd();
		}
		return t83.a;
	}

	/**
	 * Serves channel 27, again with ButtonColors.DEFAULT and no colour set.
	 */
	private final t83 createAccountLabel(ClickableScope buttonScope, Composer composer, int it) {
		buttonScope.getClass();
		if (ComposeKit.shouldExecute(composer, it & 1, (it & 17) != 16)) {
			ButtonComposable.button("Create an account", null, 0L, 0L, ButtonColors.DEFAULT, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
		} else {
			composer.skipToGroupEnd();
		}
		return t83.a;
	}

	/**
	 * Serves channel 28, using the DANGER colour set like channels 0, 1 and 18.
	 */
	private final t83 signOutOfSyncLabel(ClickableScope buttonScope, Composer composer, int it) {
		buttonScope.getClass();
		if (ComposeKit.shouldExecute(composer, it & 1, (it & 17) != 16)) {
			ButtonComposable.button("Sign out of sync", null, ColorSet.DANGER, 0L, ButtonColors.DEFAULT, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
		} else {
			composer.skipToGroupEnd();
		}
		return t83.a;
	}
}
