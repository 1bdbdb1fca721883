/*
 * An abstract config holding one slot ID, which it copies from its builder on construction. Each
 * subclass pairs with a BaseBuilder subclass whose build() produces it.
 */
package app.config;

/**
 * 配置基类：保存广告位 ID，子类通过 Builder 构建
 */
public abstract class BaseConfig {

    private final String slotId;

    protected BaseConfig(BaseBuilder builder) {
        this.slotId = builder.slotId;
    }

    public String getSlotId() {
        return slotId;
    }

    public abstract static class BaseBuilder {

        /**
         * Final, so the slot ID is fixed once the builder is created.
         */
        private final String slotId;

        public BaseBuilder(String slotId) {
            this.slotId = slotId;
        }

        public abstract BaseConfig build();
    }
}
