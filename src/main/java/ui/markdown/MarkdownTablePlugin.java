/*
 * Renders tables in markdown text. Handlers registered through i collect each TableCell's
 * alignment and text into a shared TableState. When a gn.d or gn.c node has been visited, the
 * collected cells are flushed into one CashPostEnrollFundingTestView span laid over a single
 * placeholder character. h calls reset so that state from an earlier render is cleared. The plugin
 * and every span it creates share one TermsEnrollFragment theme, which create derives from a
 * Context. AppComponent handles TextView preparation and table styling.
 */
package ui.markdown;

import android.content.Context;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cl.l;
import cl.u_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kn.t_2;

import org.commonmark.ext.gfm.tables.TableCell;

/**
 * Provides support for tables.
 *
 * @see CashPostEnrollFundingTestView
 */
public class MarkdownTablePlugin extends cl.a_2 {

    
    private final TermsEnrollFragment theme;

    private final TableState tableState;

    MarkdownTablePlugin(@NonNull TermsEnrollFragment theme) {
        this.theme = theme;
        this.tableState = new TableState(theme);
    }

    public static MarkdownTablePlugin create(@NonNull Context context) {
        return new MarkdownTablePlugin(TermsEnrollFragment.fromContext(context));
    }

    @Override
    public void c(@NonNull ln.d.b_2 builder) {
        builder.h(Collections.singleton(gn.e.b()));
    }

    @Override
    public void f(@NonNull TextView textView) {
    	
    	AppComponent.prepareView(textView);
    }

    @Override
    public void h(@NonNull t_2 node) {
        tableState.reset();
    }

    @Override
    public void i(@NonNull l.b_2 builder) {
        tableState.registerHandlers(builder);
    }

    @Override
    public void k(@NonNull TextView textView, @NonNull Spanned markdown) {
    	AppComponent.applyTableStyle(textView);
    }

    /**
     * Internal state for tables support. Holds ephemeral variables per render task
     */
    private static class TableState {

        /**
         * Holds cells gathered since the last flush, not rows. Null rather than an empty list
         * means nothing is pending, which is the test appendTable relies on.
         */
        private List<CashPostEnrollFundingTestView.Cell> rows;
        /**
         * Overwritten by every cell, so after a run of cells it reflects only the last one
         * visited.
         */
        private boolean header;
        /**
         * Counter whose parity chooses the last argument of each span. It is zeroed by reset, by
         * the gn.b_2 handler, and after a flush whose last cell was a header.
         */
        private int columnIndex;

        private final TermsEnrollFragment theme;

        TableState(@NonNull TermsEnrollFragment theme) {
            this.theme = theme;
        }

        /**
         * Maps CENTER to 1 and RIGHT to 2; every other alignment, including null, maps to 0.
         */
        private static int alignmentCode(TableCell.Alignment alignment) {
            if (alignment != null) {
                switch (alignment) {
                    case CENTER:
                        return 1;
                    case RIGHT:
                        return 2;
                }
            }
            return 0;
        }

        private void appendTable(@NonNull l visitor, @NonNull t_2 node) {
            // save size prior adding anything
            final int length = visitor.length();

            // pass children
            visitor.G(node);

            // if we have collected cells -> proceed
            if (rows != null) {
                final u_2 builder = visitor.builder();
                final int len = builder.length();
                // table must start on a new line
                final boolean needsNewLine = len > 0 && '\n' != builder.charAt(len - 1);
                if (needsNewLine) {
                    visitor.A();
                }
                // table replacement char
                builder.append('\u00A0');
                // When needsNewLine is true the start moves from length to length + 1, for example
                // from 10 to 11, so the span begins after the added line break. The last argument
                // is true for an odd counter, such as 1 or 3, and false for 0 or 2.
                visitor.c(
                        needsNewLine ? length + 1 : length,
                        new CashPostEnrollFundingTestView(theme, rows, header, columnIndex % 2 == 1));
                // a header row resets the counter, other rows advance it
                if (!header) {
                    columnIndex += 1;
                } else {
                    columnIndex = 0;
                }
                // clean up after successful span creation
                rows = null;
            }
        }

        /**
         * Reset table state
         */
        void reset() {
            rows = null;
            header = false;
            columnIndex = 0;
        }

        /**
         * Helper method to register handlers
         *
         * @param builder Builder
         */
        void registerHandlers(@NonNull l.b_2 builder) {
            builder
                    .b(gn.a_2.class, new l.c() {
                        @Override
                        public void a(@NonNull l visitor, @NonNull t_2 node) {
                            visit(visitor, (gn.a_2) node);
                        }

                        public void visit(@NonNull l visitor, @NonNull gn.a_2 node) {
                            visitor.e(node);
                            final int length = visitor.length();
                            visitor.G(node);
                            // AutoLoanListSection covers everything the node's children added,
                            // measured from the length taken before they were visited. visitor.e
                            // and visitor.f are called around the whole visit.
                            visitor.c(length, new AutoLoanListSection());
                            visitor.f(node);
                        }
                    })
                    .b(gn.b_2.class, new l.c() {
                        @Override
                        public void a(@NonNull l visitor, @NonNull t_2 node) {
                            visit(visitor, (gn.b_2) node);
                        }

                        public void visit(@NonNull l visitor, @NonNull gn.b_2 node) {
                            visitor.G(node);
                            // Zeroed only after the children are visited, so any flush among those
                            // children still used the previous value.
                            columnIndex = 0;
                        }
                    })
                    .b(gn.d.class, new l.c() {
                        @Override
                        public void a(@NonNull l visitor, @NonNull t_2 node) {
                            visit(visitor, (gn.d) node);
                        }

                        public void visit(@NonNull l visitor, @NonNull gn.d node) {
                            // gn.d and gn.c share appendTable. Because a flush sets rows to null,
                            // a node with no new cells since the last flush adds nothing.
                            appendTable(visitor, node);
                        }
                    })
                    .b(gn.c.class, new l.c() {
                        @Override
                        public void a(@NonNull l visitor, @NonNull t_2 node) {
                            visit(visitor, (gn.c) node);
                        }

                        public void visit(@NonNull l visitor, @NonNull gn.c node) {
                            appendTable(visitor, node);
                        }
                    })
                    .b(TableCell.class, new l.c() {
                        @Override
                        public void a(@NonNull l visitor, @NonNull t_2 node) {
                            visit(visitor, (TableCell) node);
                        }

                        public void visit(@NonNull l visitor, @NonNull TableCell node) {
                            final int length = visitor.length();
                            visitor.G(node);
                            // Created lazily with room for 2; it stays null until the first cell
                            // after a flush or reset.
                            if (rows == null) {
                                rows = new ArrayList<>(2);
                            }
                            // Each cell keeps its alignment code and what builder().i returns for
                            // the length taken before this cell's children were visited.
                            rows.add(new CashPostEnrollFundingTestView.Cell(
                                    alignmentCode(node.m()),
                                    visitor.builder().i(length)));
                            header = node.n();
                        }
                    });
        }
    }
}
