/*
 * Defines a message that holds a list of ItemMessage values, along with a constructor that reads a
 * stream, a builder and a parser. The parser's a() runs the stream constructor. That constructor
 * loops over tags, collects items and passes every other tag to unknownFields.
 * ItemListBuilder.mergeFromStream calls the parser and merges the result, including a partial
 * result carried by a thrown j_2. The builder and the messages it builds may share one
 * unmodifiable items list. Bit 1 of bitField0 records when the builder owns a private mutable copy
 * instead.
 */
package listmodel;

import com.google.android.gms.internal.clearcut.a3_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends ym.h_2 implements ym.q_2 {
    public static final ItemListParser PARSER;
    public static final ItemListMessage DEFAULT_INSTANCE;
    public final ym.c_2 unknownFields;
    public List<ItemMessage> items;
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size is not yet computed. b() stores the total here, and nothing in this class
     * resets it, so items must not change after the first size query.
     */
    public int memoizedSize = -1;

    /**
     * Used by buildPartial. It copies the builder's d as the unknown fields and leaves items null,
     * so buildPartial must assign items afterwards.
     */
    public ItemListMessage(ym.h_2.a_2 builder) {
        super(0);
        this.unknownFields = builder.d;
    }

    public ItemListMessage() {
        this.unknownFields = ym.c_2.d;
    }

    public ItemListMessage(ym.d_2 input, ym.f_2 extensionRegistry) throws ym.j_2 {
        this.items = Collections.emptyList();
        ym.c_2.b_2 unknownFieldSetBuilder = new ym.c_2.b_2();
        ym.e_2 output = ym.e_2.j(unknownFieldSetBuilder, 1);
        boolean done = false;
        boolean mutable_items = false;

        try {
            while (!done) {
                try {
                    int tag = input.n();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // The first item replaces the shared empty list with an ArrayList. The
                            // flag makes the finally block wrap that list as unmodifiable.
                            if (!mutable_items) {
                                this.items = new ArrayList<>();
                                mutable_items |= true;
                            }
                            this.items.add(input.g(ItemMessage.PARSER, extensionRegistry));
                            break;
                        default:
                            // Any other tag is handed to input.q together with output, which feeds
                            // unknownFieldSetBuilder. A false result stops parsing.
                            if (input.q(tag, output)) {
                            } else {
                                done = true;
                            }
                    }
                } catch (ym.j_2 e) {
                    // Attaches this partly built message to the exception so that mergeFromStream
                    // can still merge the items read before the failure.
                    e.d = this;
                    throw e;
                } catch (IOException e) {
                    ym.j_2 wrapped = new ym.j_2(e.getMessage());
                    wrapped.d = this;
                    throw wrapped;
                }
            }
        } finally {
            // Runs even when parsing fails, so a partial message handed out through the exception
            // also has a read-only list.
            if ((mutable_items) == true) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                output.i();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldSetBuilder.c();
            }
        }
    }

    @Override
    public final ym.p_2.a_2 f() {
        return new ItemListBuilder();
    }

    @Override
    public final ym.p_2.a_2 d() {
        ItemListBuilder builder = new ItemListBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean a() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void e(ym.e_2 output) throws IOException {
        b();
        // b() has already cached the size. Items are written in list order under field number 1,
        // followed by the unknown fields.
        for (int i = 0; i < this.items.size(); i++) {
            output.o(1, this.items.get(i));
        }
        output.r(this.unknownFields);
    }

    @Override
    public final int b() {
        // Example: two items whose ym.e_2.d(1, item) terms are 4 and 6, with unknown fields of
        // size 2, give 12 on the first call. Later calls return 12 without walking items again.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < this.items.size(); i++) {
            size += ym.e_2.d(1, this.items.get(i));
        }
        size += this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    public static final class ItemListBuilder extends ym.h_2.a_2 implements ym.q_2 {
        public List<ItemMessage> items = Collections.emptyList();
        /**
         * Bit 1 set means items is an ArrayList owned only by this builder and can be appended to
         * in place. Bit 1 clear means the list may be shared and must be copied first.
         */
        public int bitField0;

        @Override
        public final ym.p_2.a_2 N(ym.d_2 input, ym.f_2 extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final ym.p_2 build() {
            ItemListMessage buildPartial = buildPartial();
            if (buildPartial.a()) {
                return buildPartial;
            }
            throw new a3_2();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // buildPartial freezes this builder's list as a side effect. Both builders then share
            // a read-only list until either one adds items; i_4 behaves the same way.
            ItemListBuilder builder = new ItemListBuilder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final ym.a_2.a_3 h_5(ym.d_2 input, ym.f_2 extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final ym.h_2.a_2 i_4() {
            ItemListBuilder builder = new ItemListBuilder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final ym.h_2.a_2 j(ym.h_2 message) {
            mergeFrom((ItemListMessage) message);
            return this;
        }

        public final ItemListMessage buildPartial() {
            // Wraps an owned list as unmodifiable and clears bit 1. The message and the builder
            // then share the list, and the next mergeFrom copies it before appending.
            ItemListMessage message = new ItemListMessage(this);
            if ((this.bitField0 & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 = this.bitField0 & (~1);
            }
            message.items = this.items;
            return message;
        }

        public final void mergeFrom(ItemListMessage other) {
            if (other == ItemListMessage.DEFAULT_INSTANCE) {
                return;
            }
            if (!other.items.isEmpty()) {
                // Example: an empty builder merging A with [x] shares A's list and clears bit 1.
                // Merging B with [y] then copies [x] into a new ArrayList, sets bit 1 and appends,
                // giving [x, y] while A stays unchanged.
                if (this.items.isEmpty()) {
                    this.items = other.items;
                    this.bitField0 = this.bitField0 & (~1);
                } else {
                    if ((this.bitField0 & 1) != 1) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField0 = this.bitField0 | 1;
                    }
                    this.items.addAll(other.items);
                }
            }
            this.d = this.d.i(other.unknownFields);
        }

        public final void mergeFromStream(ym.d_2 input, ym.f_2 extensionRegistry) throws IOException {
            ItemListMessage parsedMessage = null;
            try {
                parsedMessage = (ItemListMessage) ItemListMessage.PARSER.a(input, extensionRegistry);
            } catch (ym.j_2 e) {
                // On a parse failure, the finally block merges the partial message taken from the
                // exception before the exception propagates, so items read before the error are
                // kept.
                parsedMessage = (ItemListMessage) e.d;
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        }
    }

    static {
        PARSER = new ItemListParser();
        DEFAULT_INSTANCE = new ItemListMessage();
        // The no-arg constructor leaves items null, so the default instance needs this explicit
        // empty list.
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    private final static class ItemListParser extends ym.b_2 {
        ItemListParser() {
        }

        @Override
        public final Object a(ym.d_2 input, ym.f_2 extensionRegistry) throws ym.j_2 {
            return new ItemListMessage(input, extensionRegistry);
        }
    }
}
