-- Schema of the egov database: columns in the order that the DAO classes read and write them.
CREATE DATABASE IF NOT EXISTS egov;
USE egov;

CREATE TABLE IF NOT EXISTS cadastro (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(255),
    mae VARCHAR(255),
    pai VARCHAR(255),
    datanascimento VARCHAR(20),
    telefone VARCHAR(30),
    celular VARCHAR(30),
    email VARCHAR(255),
    endereco VARCHAR(255),
    numero VARCHAR(20),
    complemento VARCHAR(255),
    cidade VARCHAR(255),
    estado VARCHAR(2),
    cep VARCHAR(10),
    datacadastro VARCHAR(20)
);

CREATE TABLE IF NOT EXISTS documento (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    tipo VARCHAR(255),
    isento VARCHAR(10),
    taxa VARCHAR(20)
);

CREATE TABLE IF NOT EXISTS rg (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    id_cadastro BIGINT,
    numero VARCHAR(20),
    protocolo VARCHAR(50),
    dataemissao VARCHAR(20),
    dataexpedicao VARCHAR(20),
    certidao VARCHAR(50),
    cert_numero VARCHAR(50),
    livro VARCHAR(20),
    folha VARCHAR(20),
    cartorio VARCHAR(255),
    cidade VARCHAR(255),
    estado VARCHAR(2)
);

CREATE TABLE IF NOT EXISTS TB_LOGIN (
    ID VARCHAR(50) PRIMARY KEY,
    password VARCHAR(255),
    blocked INT NOT NULL DEFAULT 0,
    errors INT NOT NULL DEFAULT 0
);
-- A table made before the errors column gets it here.
ALTER TABLE TB_LOGIN ADD COLUMN IF NOT EXISTS errors INT NOT NULL DEFAULT 0;
