// Hands on to com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser.
package com.google.protobuf;

/**
 * The messages' parser. Made without a message type ({@code new u_2()}), it is bound to one by
 * {@link v_2} when the runtime asks for the parser.
 */
public class u_2 extends AbstractParser implements W_2 {
    private GeneratedMessageLite defaultInstance;
    private GeneratedMessageLite.DefaultInstanceBasedParser parser;

    public u_2() {
    }

    public u_2(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    /** Binds an unbound parser to the message type of defaultInstance. */
    final u_2 bind(GeneratedMessageLite defaultInstance) {
        if (this.defaultInstance == null) {
            this.defaultInstance = defaultInstance;
        }
        return this;
    }

    private GeneratedMessageLite.DefaultInstanceBasedParser parser() {
        if (parser == null) {
            if (defaultInstance == null) {
                throw new IllegalStateException("parser not bound to a message type");
            }
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return parser;
    }

    @Override
    public MessageLite parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return (MessageLite) parser().parsePartialFrom(input, registry);
    }
}
